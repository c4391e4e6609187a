/*
 * Links BalanceDetailFragment and its presenter; getType tells the presenter which record type to
 * request.
 */
package com.obravan.necesstore.page.balance.detail.fragment;

import com.obravan.necesstore.mvp.IMvp;

/**
 * Contract for one tab of the balance detail page; the view supplies the record type.
 */
public interface IBalanceDetailFragment {

    interface View extends IMvp.View<Presenter> {
        String getType();
    }

    interface Presenter extends IMvp.PresenterToView<View> {

    }
}
