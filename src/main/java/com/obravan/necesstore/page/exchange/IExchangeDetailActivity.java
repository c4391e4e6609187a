/*
 * Contract where the View supplies the order product id; the Presenter adds nothing.
 */
package com.obravan.necesstore.page.exchange;

import com.obravan.necesstore.mvp.IMvp;

public interface IExchangeDetailActivity {
    interface View extends IMvp.View<Presenter> {
        String getOrderProductId();

    }

    interface Presenter extends IMvp.PresenterToView<View> {

    }

}
