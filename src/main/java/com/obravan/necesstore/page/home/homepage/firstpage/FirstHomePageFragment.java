/*
 * Shows the first home tab as a Tangram page built from the HOME_PAGE layout, with content
 * supplied by FirstHomePagePresenter. On view creation it asks for a version check, and each
 * onStart refreshes the location and starts the presenter's login polling. Event bus messages swap
 * the product card for a chosen tab, refresh location and notifications, and restart polling after
 * a login. The presenter calls back with mine data, version info or a forced logout, and each is
 * handed to the host HomeActivity or to navigation.
 */
package com.obravan.necesstore.page.home.homepage.firstpage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.EnableEventBus;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetTangramOptions;
import com.obravan.necesstore.base.fragment.BaseMVPFragment;
import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.page.home.HomeActivity;
import com.obravan.necesstore.page.setting.SettingsActivity;
import com.obravan.necesstore.ui.homepage.TabBanner;
import com.obravan.necesstore.ui.homepage.TopImageBottomWrapText;
import com.obravan.necesstore.ui.homepage.dto.HomePageDto;
import com.obravan.necesstore.ui.version.VersionDto;
import com.obravan.necesstore.utils.AppUtils;
import com.obravan.necesstore.utils.CacheManager;
import com.obravan.necesstore.utils.LocationUtils;
import com.obravan.necesstore.utils.NotificationUtils;
import com.obravan.necesstore.utils.TangramResourceEnum;
import com.obravan.necesstore.utils.ToastManager;
import com.obravan.necesstore.utils.event.LocationEvent;
import com.tmall.wireless.tangram.structure.BaseCell;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ContentView(layoutId = R.layout.page_tangram)
@Presenter(FirstHomePagePresenter.class)
@EnableEventBus
@SetTangramOptions(json = TangramResourceEnum.HOME_PAGE)
public class FirstHomePageFragment extends BaseMVPFragment<IFirstHomePage.Presenter> implements IFirstHomePage.View {

    public FirstHomePageFragment() {
    }

    public static FirstHomePageFragment newInstance() {
        return new FirstHomePageFragment();
    }

    @Override
    public boolean onCellClick(View view, BaseCell cell, int position) {
        // Only TopImageBottomWrapText cells open a product list, keyed by the cell's code.
        // Returning true marks the click as handled, and any other cell goes to the base handling.
        if (AppUtils.isTargetStringType(TopImageBottomWrapText.class, cell)) {
            String code = HomePageDto.ImageLabel.getCode(cell);
            NavigationController.goToProductListFromBanner(code);
            return true;
        }
        return super.onCellClick(view, cell, position);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once per view creation.
        getPresenter().checkUpdate();

    }

    @Subscribe
    public void onReceiveLoginStatus(SettingsActivity.LoginStautsEvent event) {
        // A logout event with login false, including the one logOut posts, does not restart
        // polling.
        if (event.login) {
            getPresenter().checkLogInStatus();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        upLocation(LocationUtils.getInstance().getLocation());
        // Polls while the token stays valid, until the presenter is detached at stop.
        getPresenter().checkLogInStatus();
    }

    @Subscribe
    public void onReceiveTabSelected(TabBanner.Event event) {
        // Replaces the ProductItem card's cells with the products for the tapped tab position,
        // which needs the home data the presenter loaded.
        getTangramManagerBuilder().updateCardCells(getCard("ProductItem"), getPresenter().getProducts(event.position));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationRefresh(LocationEvent event) {
        upLocation(event.result);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveUpdateNotification(NotificationUtils.Event event) {
        upNotification(event);
    }

    public void getMineData() {
        // Does nothing while no presenter is attached.
        if (getPresenter() != null) {
            getPresenter().requestMineData();
        }
    }

    @Override
    public void mineDataSuccess() {
        // A value of "0" shows the popup and claims the packet. When no mine data has loaded,
        // getHadTakeRed returns "" and nothing happens.
        if ("0".equals(getPresenter().getHadTakeRed())) {
            ((HomeActivity) getActivity()).showPop();
            getPresenter().takeRedPacket();
        }
    }

    /**
     * Casts the host to HomeActivity, which receives the reported version and download URL.
     */
    @Override
    public void versionDataSuccess(VersionDto dto) {
        ((HomeActivity) getActivity()).checkVersion(dto.data.version, dto.data.url);
    }

    @Override
    public void logOut() {
        // Then clears the cached session, opens login and posts a logged-out status to other
        // subscribers.
        ToastManager.getInstance().show("账号在其他设备登录，若非本人操作，请立即修改密码。");
        CacheManager.getInstance().logout();
        NavigationController.goToLoginPage();
        sendBusEvent(new SettingsActivity.LoginStautsEvent(false));
    }
}
