/*
 * Requests the balance with the stored token. When the single call succeeds, it passes the
 * response's amount and amount_list to the view's show method.
 */
package com.obravan.necesstore.page.balance;

import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.ui.balance.dto.BalanceDto;

public class BalancePresenter extends BasePresenter<IBalanceActivity.View> implements IBalanceActivity.Presenter {
    @Override
    public void requestData() {
        subscribeSingle(getApi().getBalance(token), baseDto -> getView().show(baseDto.data.amount, baseDto.data.amount_list));
    }
}
