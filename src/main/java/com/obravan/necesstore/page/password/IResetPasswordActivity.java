package com.obravan.necesstore.page.password;

import com.obravan.necesstore.mvp.IMvp;

public interface IResetPasswordActivity {

    interface View extends IMvp.View<Presenter> {

        void sendMsgSuccess();

        /**
         * 验证通过, 进入设置新密码
         */
        void requireSuccess();

        void resetSuccess();
    }

    interface Presenter extends IMvp.PresenterToView<View> {

        boolean sendMsgCode(String mobile);

        /**
         * Type "1" checks the mobile and its SMS code, "2" the email.
         */
        void require(String type, String mobile, String email, String code);

        void reset(String type, String mobile, String email, String password, String confirm);
    }
}
