/*
 * Links CouponActivity and CouponPresenter; getType picks which coupons are requested.
 */
package com.obravan.necesstore.page.coupon;

import com.obravan.necesstore.mvp.IMvp;

/**
 * Contract for the coupon list; the view supplies which coupons to list.
 */
public interface ICouponActivity {
    interface View extends IMvp.View<Presenter> {
        String getType();
    }

    interface Presenter extends IMvp.PresenterToView<View> {

    }
}
