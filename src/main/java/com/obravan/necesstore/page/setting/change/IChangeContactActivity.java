/*
 * MVP contract between the contact form and its presenter, covering code sending and phone or
 * e-mail binding.
 */
package com.obravan.necesstore.page.setting.change;

import com.obravan.necesstore.mvp.IMvp;

public interface IChangeContactActivity {

    interface View extends IMvp.View<Presenter> {

        void sendMsgSuccess();

        void bindSuccess();
    }

    interface Presenter extends IMvp.PresenterToView<View> {

        /**
         * Returns true when a code request was started.
         */
        boolean sendMsgCode(String telephone);

        void bindTelephone(String telephone, String code);

        void bindEmail(String email);
    }
}
