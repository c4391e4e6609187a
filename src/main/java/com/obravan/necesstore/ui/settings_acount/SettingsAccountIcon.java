/*
 * A layout view for the account settings screen that only supplies activity_settings_account as
 * its layout, with no bound views or behaviour.
 */
package com.obravan.necesstore.ui.settings_acount;

import android.content.Context;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;

public class SettingsAccountIcon extends BaseLinearLayout {

    public SettingsAccountIcon(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings_account;
    }
}
