/*
 * Login screen contract; the view adds a login-success callback and the presenter adds nothing
 * extra.
 */
package com.obravan.necesstore.page.login;

import com.obravan.necesstore.mvp.IMvp;

public interface ILoginActivity {
    interface Presenter extends IMvp.PresenterToView<View> {

    }

    interface View extends IMvp.View<Presenter> {
        void loginSuccess();
    }
}
