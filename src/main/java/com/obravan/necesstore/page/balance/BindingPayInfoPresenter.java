/*
 * Sends an account name and account to the binding API with the stored token, and tells the view
 * to close the page once that call succeeds. requestData is empty, so this presenter loads nothing
 * of its own.
 */
package com.obravan.necesstore.page.balance;

import com.obravan.necesstore.mvp.BasePresenter;

public class BindingPayInfoPresenter extends BasePresenter<IWsPaymethodActivity.View> implements IWsPaymethodActivity.Presenter {

    @Override
    public void binding(String accountName, String account) {
        subscribeSingle(getApi().bindingPayInfo(token, accountName, account), baseDto ->
                getView().finishPage()
        );
    }

    @Override
    public void requestData() {

    }
}
