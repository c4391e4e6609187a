/*
 * Links the order detail screen to its presenter: the screen sends the order id and button
 * actions, and gets the order status back.
 */
package com.obravan.necesstore.page.order.detail;

import com.obravan.necesstore.mvp.IMvp;

public interface IOrderDetail {
    interface Presenter extends IMvp.PresenterToView<View> {
        void setOrderId(String orderId);

        void deleteOrder();

        void confirmOrder();
    }

    interface View extends IMvp.View<Presenter> {
        void initActionBar(String status);
    }
}
