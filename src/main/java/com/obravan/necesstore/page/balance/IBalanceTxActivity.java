/*
 * Contract for the cash-out page. The presenter submits a cash-out or WeChat login info. The view
 * shows the loaded data, reports binding and cash-out success, and supplies the type the presenter
 * sends with its requests.
 */
package com.obravan.necesstore.page.balance;

import com.obravan.necesstore.mvp.IMvp;
import com.obravan.necesstore.ui.balance.dto.CashOutShowDto;

public interface IBalanceTxActivity {
    interface Presenter extends IMvp.PresenterToView<View> {
        void cashOut(String amount, String method_type, String pwd);

        void getWxInfo(String nickName, String openId);
    }

    interface View extends IMvp.View<Presenter> {
        void show(CashOutShowDto dto);

        void showWxInfo();

        void getResult();

        int getType();
    }
}
