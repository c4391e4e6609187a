/*
 * Loads the cash-out data, submits a cash-out and sends WeChat login info, each through
 * subscribeSingle with the stored token, then reports success to the view. The view's type goes as
 * a string with both balance calls, so type 1 is sent as "1". This lets the point and balance
 * modes share one presenter.
 */
package com.obravan.necesstore.page.balance;

import com.obravan.necesstore.mvp.BasePresenter;

public class CashOutPresenter extends BasePresenter<IBalanceTxActivity.View> implements IBalanceTxActivity.Presenter {
    @Override
    public void requestData() {
        subscribeSingle(getApi().getBalanceShow(token,getView().getType()+""), baseDto -> {
            getView().show(baseDto);
        });
    }

    @Override
    public void cashOut(String amount, String method_type, String pwd) {
        subscribeSingle(getApi().cashOut(token, amount, method_type, pwd,getView().getType()+""), baseDto -> {
            getView().getResult();
        });
    }

    @Override
    public void getWxInfo(String nickName, String openId) {
        subscribeSingle(getApi().getWxInfo(token, nickName, openId), baseDto ->
                getView().showWxInfo());
    }
}
