/*
 * MVP contract for account settings. The presenter pushes loaded user data with show and reports a
 * finished save with saveSuccess, while the view submits the form through save.
 */
package com.obravan.necesstore.page.setting.accountSetting;

import android.net.Uri;

import com.obravan.necesstore.mvp.IMvp;
import com.obravan.necesstore.ui.mine.vo.MineDto;

public interface IAccountSettingsActivity {

    interface View extends IMvp.View<Presenter> {

        void show(MineDto.Data data);

        void saveSuccess();
    }

    interface Presenter extends IMvp.PresenterToView<View> {

        /**
         * The icon is null when no new image was picked; the current one is kept then.
         */
        void save(String name, String sex, String birthday, Uri icon);
    }
}
