/*
 * Contract for the store picker: the view hands the presenter the cart ids, product, quantity and
 * option used to query stores.
 */
package com.obravan.necesstore.page.delivery;

import com.obravan.necesstore.mvp.IMvp;

import java.util.ArrayList;

public interface IDeliveryShop {

    interface View extends IMvp.View<Presenter> {

        ArrayList<String> getShopCarIds();

        String getProductId();

        String getQuantity();

        String getProductOptionUnionId();
    }

    interface Presenter extends IMvp.PresenterToView<View> {

    }
}
