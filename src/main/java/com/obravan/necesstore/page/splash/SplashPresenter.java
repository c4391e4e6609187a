/*
 * Drives the splash countdown and chooses the next screen. onCreate builds a timer whose callbacks
 * forward ticks and completion to the view only while the view is attached, then starts it.
 * onDestroy tears the timer down and drops it.
 */
package com.obravan.necesstore.page.splash;

import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.utils.Timer;

public class SplashPresenter extends BasePresenter<ISplashActivity.View> implements ISplashActivity.Presenter {

    private Timer mTimer;

    @Override
    public void onCreate() {
        super.onCreate();
        mTimer = new Timer(new Timer.OnCountDown() {
            @Override
            public void onCountDown(int second) {
                // The attach check stops ticks that arrive after the view has gone from reaching
                // it.
                if (isAttachView()) {
                    getView().showCountDownTime(second);
                }
            }

            @Override
            public void onFinished() {
                if (isAttachView()) {
                    getView().countDownFinished();
                }
            }
        });
        startCountDownTime();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mTimer.onDestroy();
        mTimer = null;
    }

    @Override
    public void startCountDownTime() {
        mTimer.start(2, 0, 1, 0);
    }

    @Override
    public void checkLoginStatus() {
        if (isAttachView()) {
            // Always chooses HOME_PAGE; the view then applies its privacy check before navigating.
            getView().next(NextStep.HOME_PAGE);
        }
    }

    enum NextStep {
        LOGIN,
        HOME_PAGE
    }
}
