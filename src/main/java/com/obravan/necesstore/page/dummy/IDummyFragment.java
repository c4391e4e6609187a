/*
 * Empty View and Presenter contract for the dummy page, on top of IMvp.
 */
package com.obravan.necesstore.page.dummy;

import com.obravan.necesstore.mvp.IMvp;

public interface IDummyFragment {
    interface View extends IMvp.View<Presenter> {

    }

    interface Presenter extends IMvp.PresenterToView<View> {

    }
}
