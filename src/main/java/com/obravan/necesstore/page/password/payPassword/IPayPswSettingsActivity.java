package com.obravan.necesstore.page.password.payPassword;

import com.obravan.necesstore.mvp.IMvp;

public interface IPayPswSettingsActivity {

    interface View extends IMvp.View<Presenter> {

        void sendMsgSuccess();

        void settingSuccess();
    }

    interface Presenter extends IMvp.PresenterToView<View> {

        boolean sendMsgCode(String telephone);

        void submit(String telephone, String code, String password, String confirm);
    }
}
