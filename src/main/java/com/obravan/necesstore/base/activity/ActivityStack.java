/*
 * Keeps one process-wide list of live BaseActivity instances and the time of the last counted back
 * press. Activities add themselves on create and remove themselves on finish or destroy, so the
 * stack can tell whether only one activity is open and whether a back press came soon after the
 * one before.
 */
package com.obravan.necesstore.base.activity;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public class ActivityStack {

    private static ActivityStack sActivityStack;
    private long clickBackTime = 0;

    private List<BaseActivity> mActivityList = new ArrayList<>();

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        if (sActivityStack == null) {
            synchronized (ActivityStack.class) {
                if (sActivityStack == null) {
                    sActivityStack = new ActivityStack();
                }
            }
        }
        return sActivityStack;
    }

    void onCreate(BaseActivity activity) {
        if (!mActivityList.contains(activity)) {
            mActivityList.add(activity);
        }
    }

    void onFinished(BaseActivity activity) {
        mActivityList.remove(activity);
    }

    boolean haveOnlyOneActivity() {
        return mActivityList.size() == 1;
    }

    /**
     * Returns true when more than timeInterval ms have passed since the previous call, and every
     * call stores a fresh timestamp. With 3000, a press at 10000 ms gives |10000 - 0| > 3000, so
     * true, and stores 10000. A press at 11500 gives 1500 <= 3000, so false.
     */
    boolean outOfClickExitInterval(long timeInterval) {
        boolean withinInterval = Math.abs(SystemClock.elapsedRealtime() - clickBackTime) <= timeInterval;
        clickBackTime = SystemClock.elapsedRealtime();
        return !withinInterval;
    }
}
