package com.obravan.necesstore.page.login;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetTangramOptions;
import com.obravan.necesstore.base.activity.BaseMVPActivity;
import com.obravan.necesstore.utils.TangramResourceEnum;

/**
 * Login screen built entirely from a local layout asset, with pull-to-refresh off.
 */
@ContentView(layoutId = R.layout.activity_login, refresh = false)
@Presenter(LoginPresenter.class)
@SetTangramOptions(json = TangramResourceEnum.LOGIN)
public class LoginActivity extends BaseMVPActivity<ILoginActivity.Presenter> implements ILoginActivity.View {
    /**
     * Left empty on purpose; after login the presenter itself navigates to the home page.
     */
    @Override
    public void loginSuccess() {

    }
}
