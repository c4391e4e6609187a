/*
 * Login screen built from a Tangram template. Cell clicks come here: the forgot-password cell, the
 * login button and the service-agreement link each open another page, and any other click goes to
 * the base handler. Sign-in requests go through the presenter's EventBus handlers.
 */
package com.obravan.necesstore.page.login;

import android.view.View;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetTangramOptions;
import com.obravan.necesstore.base.activity.BaseMVPActivity;
import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.network.Api;
import com.obravan.necesstore.ui.login.ForgetPassword;
import com.obravan.necesstore.ui.login.LoginButton;
import com.obravan.necesstore.ui.login.ServiceContract;
import com.obravan.necesstore.utils.AppUtils;
import com.obravan.necesstore.utils.TangramResourceEnum;
import com.tmall.wireless.tangram.structure.BaseCell;

@ContentView(layoutId = R.layout.activity_login, refresh = false)
@Presenter(LoginPresenter.class)
@SetTangramOptions(json = TangramResourceEnum.LOGIN)
public class LoginActivity extends BaseMVPActivity<ILoginActivity.Presenter> implements ILoginActivity.View {
    @Override
    public void loginSuccess() {

    }

    @Override
    public boolean onCellClick(View view, BaseCell cell, int type) {
        if (AppUtils.isTargetStringType(ForgetPassword.class, cell)) {
            NavigationController.goToForgetPasswordPage();
            return true;
        }
        // A click on the login button opens the register page and is consumed here.
        if (LoginButton.isClickLogin(cell, type)) {
            NavigationController.goToRegisterPage();
            return true;
        }
        if (type == ServiceContract.CLICK_SERVICE) {
            // Opens the in-app web view on the user-agreement URL, titled 用户协议 (user agreement).
            NavigationController.goToWebView("CONTENT_URL", "用户协议", Api.URL_XIEYI);
            return true;
        }
        return super.onCellClick(view, cell, type);
    }
}
