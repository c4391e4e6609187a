/*
 * Handles sign-in for the login screen through EventBus: one event requests an SMS code, another
 * submits credentials. The session id returned with the SMS code is kept and sent with the login
 * call, so a code-based login depends on the SMS request succeeding first.
 */
package com.obravan.necesstore.page.login;

import com.obravan.necesstore.annotation.EnableEventBus;
import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.page.setting.SettingsActivity;
import com.obravan.necesstore.ui.login.LoginView;
import com.obravan.necesstore.ui.login.dto.LoginDto;
import com.obravan.necesstore.ui.login.dto.SmsCodeDto;
import com.obravan.necesstore.utils.AppUtils;
import com.obravan.necesstore.utils.CacheManager;
import com.obravan.necesstore.utils.LocationUtils;

import org.greenrobot.eventbus.Subscribe;

@EnableEventBus
public class LoginPresenter extends BasePresenter<ILoginActivity.View> implements ILoginActivity.Presenter {
    private String session_id;

    @Override
    public void requestData() {
        // The screen needs no network data; its layout is parsed straight from the bundled JSON
        // asset.
        getView().load(AppUtils.parseData(mApplicationContext, getView().getJsonAssetFileName()));
    }

    @Subscribe
    public void receiveLogin(LoginView.LoginEvent event) {
        subscribeSingle(getApi().login(session_id, event.loginType, event.account, event.code, event.password),
                dto -> {
                    // On success the token and user id are cached, a logged-in status event is
                    // broadcast, and the home page opens.
                    CacheManager.getInstance().saveToken(dto.data.user_token, dto.data.id);
                    sendBusEvent(new SettingsActivity.LoginStautsEvent(true));
                    NavigationController.goToHomePage();
                });
    }

    @Subscribe
    public void receiveSendSmsCode(LoginView.SendSmsEvent event) {
        subscribeSingle(getApi().getMsgCode(event.account, LocationUtils.getInstance().getLocation()),
                dto -> {
                    showToast("验证码发送成功");
                    session_id = dto.data.session_id;
                });
    }
}
