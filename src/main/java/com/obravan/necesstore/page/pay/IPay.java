/*
 * Contract between the payment screen and its presenter: the presenter asks the server to pay an
 * order by a chosen method, then calls back the matching View method.
 */
package com.obravan.necesstore.page.pay;

import com.obravan.necesstore.mvp.IMvp;

public interface IPay {

    interface View extends IMvp.View<Presenter> {
        void paySuccessForAlipay(String orderId, String payData);
        void paySuccessForWxChat(String order, String payData);
        void paySuccess(String result);
    }

    interface Presenter extends IMvp.PresenterToView<View> {
        void payForAlipay(String orderId, String payFn, String payName);
        void payForWxchat(String orderId, String payFn, String payName);
        void pay(String orderId, String payFn, String payName, String password);
    }
}
