/*
 * Runs an RxJava interval that ticks on the main thread and reports a count down or count up to
 * OnCountDown. Each subscription goes into one CompositeDisposable, which a stop or onDestroy
 * clears.
 */
package com.obravan.necesstore.utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class Timer {

    private CompositeDisposable compositeDisposable;
    /**
     * Set to null by onDestroy, after the subscriptions are disposed.
     */
    private OnCountDown mOnCountDown;
    private boolean isStarted;

    public Timer(OnCountDown callback) {
        mOnCountDown = callback;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * start is the initial delay and unit the period, both in seconds. count only sets direction
     * when to is higher: the count up always starts at 0. Example: count 60, to 0 gives
     * onCountDown 60 down to 1, onFinished at 0, then the -1 tick stops it. Count 0, to 10 gives 0
     * to 9, onFinished at 10, stop at 11. When count equals to, neither stop condition can ever
     * hold.
     */
    public void start(int count, int to, int unit, int start) {
        Disposable disposable =
                Observable.interval(start, unit, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(aLong -> {
                            if (count > to) {
                                return count - aLong.intValue();
                            }
                            return aLong.intValue();
                        })
                        .subscribe(integer -> {
                            // Becomes true on the first tick, not when start is called, so it
                            // stays false during the initial delay.
                            isStarted = true;
                            final boolean below = (count > to && integer < to);

                            final boolean advance = ((count < to) && integer > to);

                            if (below || advance) {
                                // clear disposes every timer this object has started, not only the
                                // current one.
                                compositeDisposable.clear();
                                isStarted = false;
                                return;
                            }
                            if (integer == to) {
                                mOnCountDown.onFinished();
                            } else {
                                mOnCountDown.onCountDown(integer);
                            }
                        });
        compositeDisposable.add(disposable);
    }

    public boolean isStarted() {
        return isStarted;
    }

    public void onDestroy() {
        // Disposed before the callback is nulled, so no later tick reaches a null callback.
        compositeDisposable.clear();
        mOnCountDown = null;
    }

    public interface OnCountDown {
        void onCountDown(int time);

        void onFinished();
    }
}
