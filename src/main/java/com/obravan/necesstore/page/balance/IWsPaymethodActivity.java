/*
 * Contract for the payment-info page: the presenter binds an account name and account, and the
 * view closes itself when told to.
 */
package com.obravan.necesstore.page.balance;

import com.obravan.necesstore.mvp.IMvp;

public interface IWsPaymethodActivity {
    interface Presenter extends IMvp.PresenterToView<View> {
        void binding(String accountName, String account);
    }

    interface View extends IMvp.View<Presenter> {
        void finishPage();
    }
}
