/*
 * Contract between the first home tab and its presenter: the View receives the results of
 * presenter requests, and the Presenter exposes the loads, polling and red packet steps the
 * fragment triggers.
 */
package com.obravan.necesstore.page.home.homepage.firstpage;

import com.obravan.necesstore.mvp.IMvp;
import com.obravan.necesstore.ui.homepage.dto.HomePageDto;
import com.obravan.necesstore.ui.version.VersionDto;

import java.util.List;

public interface IFirstHomePage {

    interface View extends IMvp.View<Presenter> {
        void mineDataSuccess();

        void versionDataSuccess(VersionDto dto);

        void logOut();
    }

    interface Presenter extends IMvp.PresenterToView<View> {

        List<HomePageDto.Product> getProducts(int position);

        void requestMineData();

        String getHadTakeRed();

        void takeRedPacket();

        void checkUpdate();

        void checkLogInStatus();
    }
}
