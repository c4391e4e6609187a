/*
 * Contract for one exchange-list tab; the presenter reads the tab type back from the view through
 * getType.
 */
package com.obravan.necesstore.page.manage_exchange.fragment;

import com.obravan.necesstore.mvp.IMvp;

public interface IManageExchangeFragment {
    interface View extends IMvp.View<Presenter>{
        String getType();
    }
    interface Presenter extends IMvp.PresenterToView<View>{

    }
}
