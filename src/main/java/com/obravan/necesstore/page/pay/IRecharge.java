/*
 * Contract for the recharge screen: the presenter loads payment methods for show, and createOrder
 * returns a payment string through getPayInfoSuccess.
 */
package com.obravan.necesstore.page.pay;

import com.obravan.necesstore.mvp.IMvp;
import com.obravan.necesstore.ui.balance.dto.RechargeShowDto;

public interface IRecharge {
    interface View extends IMvp.View<Presenter> {
        void show(RechargeShowDto dto);
        void getPayInfoSuccess(String info);
    }

    interface Presenter extends IMvp.PresenterToView<View> {
        void recharge();
        void createOrder(String amount, String payFn);
    }
}
