/*
 * Contract for the register screen: the presenter sends SMS codes and submits registration, and
 * reports success back through the view's two callbacks.
 */
package com.obravan.necesstore.page.register;

import com.obravan.necesstore.mvp.IMvp;

public interface IRegisterActivity {

    interface View extends IMvp.View<Presenter> {

        void sendMsgSuccess();

        void registerSuccess();
    }

    interface Presenter extends IMvp.PresenterToView<View> {

        boolean sendMsgCode(String mobile);

        void register(String registerType, String mobile, String email, String code, String password, String confirm, String invitationCode);
    }
}
