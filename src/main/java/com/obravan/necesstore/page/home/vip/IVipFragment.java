/*
 * Contract pairing the VIP screen's view and presenter, each typed to the other.
 */
package com.obravan.necesstore.page.home.vip;

import com.obravan.necesstore.mvp.IMvp;

public interface IVipFragment {

    interface View extends IMvp.View<Presenter> {

    }

    interface Presenter extends IMvp.PresenterToView<View> {

    }

}
