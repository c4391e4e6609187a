/*
 * Requests the pay code for the inherited token from the API and hands the single result to the
 * view's show method.
 */
package com.obravan.necesstore.page.balance;

import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.ui.balance.dto.PayCodeDto;

public class PayCodePresenter extends BasePresenter<IPayCodeActivity.View> implements IPayCodeActivity.Presenter {
    @Override
    public void requestData() {
        subscribeSingle(getApi().getPayCode(token), payCodeDto -> {
            getView().show(payCodeDto);
        });
    }
}
