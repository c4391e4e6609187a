/*
 * Contract for the splash screen. The presenter runs a countdown and chooses the next step; the
 * view shows the seconds left and navigates.
 */
package com.obravan.necesstore.page.splash;

import com.obravan.necesstore.mvp.IMvp;

interface ISplashActivity {

    interface View extends IMvp.View<Presenter> {

        void showCountDownTime(int second);

        void next(SplashPresenter.NextStep nextStep);
        void countDownFinished();
    }

    interface Presenter extends IMvp.PresenterToView<View> {

        void startCountDownTime();
        void checkLoginStatus();

    }
}
