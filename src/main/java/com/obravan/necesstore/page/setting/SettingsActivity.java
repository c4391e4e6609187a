/*
 * Settings page built from the SETTINGS Tangram layout. Each row click arrives as a type number
 * that picks an account page, a password page, a web page or logout. Logging out clears the cache,
 * broadcasts a LoginStautsEvent with false, opens the login page and closes this page. The page
 * reuses the dummy view and presenter pair.
 */
package com.obravan.necesstore.page.setting;

import android.view.View;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetTangramOptions;
import com.obravan.necesstore.annotation.SetToolBar;
import com.obravan.necesstore.base.activity.BaseMVPActivity;
import com.obravan.necesstore.event.BaseEvent;
import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.network.Api;
import com.obravan.necesstore.page.dummy.DummyPresenter;
import com.obravan.necesstore.page.dummy.IDummyFragment;
import com.obravan.necesstore.utils.CacheManager;
import com.obravan.necesstore.utils.TangramResourceEnum;
import com.obravan.necesstore.widget.actionbar.ToolBarStyle;
import com.tmall.wireless.tangram.structure.BaseCell;

/**
 * 设置, 每一行的 index 就是点击类型
 */
@ContentView(layoutId = R.layout.page_tangram_with_tool_bar, refresh = false)
@Presenter(DummyPresenter.class)
@SetToolBar(style = ToolBarStyle.BACK_TITLE, title = "设置")
@SetTangramOptions(json = TangramResourceEnum.SETTINGS)
public class SettingsActivity extends BaseMVPActivity<IDummyFragment.Presenter> implements IDummyFragment.View {

    @Override
    public boolean onCellClick(View view, BaseCell cell, int type) {
        // Types 1 to 9 are handled here and return true to consume the click. Any other value,
        // such as 0 or 10, goes to the base class.
        switch (type) {
            case 1:
                NavigationController.goToAccountSetting();
                return true;
            case 2:
                NavigationController.goToPayPasswordPage();
                return true;
            case 3:
                NavigationController.goToForgetPasswordPage();
                return true;
            case 4:
                // Every web row passes the same CONTENT_URL key, a title and one of the Api URLs.
                NavigationController.goToWebView("CONTENT_URL", "关于我们", Api.URL_ABOUT_US);
                return true;
            case 5:
                NavigationController.goToWebView("CONTENT_URL", "隐私政策", Api.URL_PRIVACY);
                return true;
            case 6:
                NavigationController.goToWebView("CONTENT_URL", "用户协议", Api.URL_XIEYI);
                return true;
            case 7:
                NavigationController.goToWebView("CONTENT_URL", "联系客服", Api.URL_SERVICE_CONTACT);
                return true;
            case 8:
                NavigationController.goToWebView("CONTENT_URL", "关于本应用", Api.URL_ABOUT_APP);
                return true;
            case 9:
                // The cached login is cleared first, then other screens are told through the bus
                // that login is now false.
                CacheManager.getInstance().logout();
                sendBusEvent(new LoginStautsEvent(false));
                NavigationController.goToLoginPage();
                // Finishing removes settings from the back stack, so pressing back from login does
                // not return here.
                finish();
                return true;
            default:
                return super.onCellClick(view, cell, type);
        }
    }

    /**
     * 登录状态变化
     */
    public static class LoginStautsEvent extends BaseEvent {
        /**
         * True after a login and false after the logout above. The field is public and mutable, so
         * subscribers read it directly.
         */
        public boolean login;

        public LoginStautsEvent(boolean login) {
            this.login = login;
        }
    }
}
