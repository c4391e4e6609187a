/*
 * Declares the view and presenter contract for one red packet list tab.
 */
package com.obravan.necesstore.page.red_package.fragment;

import com.obravan.necesstore.mvp.IMvp;

public interface IRedPackageFragment {
    interface View extends IMvp.View<Presenter> {

        String getType();
    }

    interface Presenter extends IMvp.PresenterToView<View> {


    }
}
