/*
 * Pairs the account settings view with its presenter: the view receives the profile as strings,
 * while save takes the chosen icon as a Uri.
 */
package com.obravan.necesstore.page.settings_account;

import android.net.Uri;

import com.obravan.necesstore.mvp.IMvp;

public interface ISettingsAccountActivity {
    interface View extends IMvp.View<Presenter> {
        void show(String nickName, String phone, String icon);
    }

    interface Presenter extends IMvp.PresenterToView<View> {
        void save(String nickName, String phone, Uri icon);
    }
}
