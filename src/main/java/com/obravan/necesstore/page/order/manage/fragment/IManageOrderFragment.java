/*
 * Contract between the order-list view and its presenter, which takes a status filter and deletes
 * or confirms receipt of orders by id.
 */
package com.obravan.necesstore.page.order.manage.fragment;

import com.obravan.necesstore.mvp.IMvp;

public interface IManageOrderFragment {
    interface View extends IMvp.View<IManageOrderFragment.Presenter> {

    }

    interface Presenter extends IMvp.PresenterToView<View> {
        void setItemType(int itemType);

        void deleteOrder(String orderId);

        void receive(String orderId);
    }
}
