/*
 * Loads the recharge screen's payment methods on requestData and turns an amount and a method into
 * a server payment string for the View.
 */
package com.obravan.necesstore.page.pay;

import com.obravan.necesstore.mvp.BasePresenter;

public class RechargePresenter extends BasePresenter<IRecharge.View> implements IRecharge.Presenter {

    @Override
    public void requestData() {
        subscribeSingle(getApi().getRechargeShow(token), dto -> {
            getView().show(dto);
        });
    }

    @Override
    public void recharge() {

    }

    @Override
    public void createOrder(String amount, String payFn) {
        subscribeSingle(getApi().Recharge(token, amount, payFn), dto -> {
            // plugin is the string RechargeActivity splits for WeChat or hands to Alipay.
            getView().getPayInfoSuccess(dto.data.plugin);
        });
    }
}
