/*
 * Sends one payment request per method to the server and routes each success to the View callback
 * for that method.
 */
package com.obravan.necesstore.page.pay;

import com.obravan.necesstore.mvp.BasePresenter;

public class PayPresenter extends BasePresenter<IPay.View> implements IPay.Presenter {
    @Override
    public void pay(String orderId,String payFn, String payName, String password) {
        // Balance path: the password goes to the server, and the View gets the order id, not the
        // response.
        subscribeSingle(getApi().pay(token, orderId, payFn, payName, password), dto -> {
            getView().paySuccess(orderId);
        });
    }

    @Override
    public void payForAlipay(String orderId,String payFn, String payName) {
        subscribeSingle(getApi().pay(token, orderId, payFn, payName, ""), dto -> {
            // The server's plugin field holds the Alipay order string.
            getView().paySuccessForAlipay(orderId,dto.data.plugin);
        });
    }

    @Override
    public void payForWxchat(String orderId,String payFn, String payName) {
        // Third-party paths send an empty password; the WeChat path gets the plugin string that
        // payByWechat splits into seven fields.
        subscribeSingle(getApi().pay(token, orderId, payFn, payName, ""), dto -> {
            getView().paySuccessForWxChat(orderId,dto.data.plugin);
        });
    }
}
