/*
 * Shows a phone-or-email choice inside a Tangram cell. postBindView checks the button that matches
 * the cell's registerType param. Once cellInited has added its listeners, a button turning on
 * reports an exposure trace, with 1 for phone and 2 for mail.
 */
package com.obravan.necesstore.ui.login;

import android.content.Context;
import android.widget.RadioButton;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.support.ExposureSupport;

public class RegisterType extends BaseLinearLayout {
    @BindView(R.id.register_by_phone)
    RadioButton mPhoneRegister;

    @BindView(R.id.register_by_mail)
    RadioButton mMailRegister;

    public RegisterType(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_register_type;
    }

    @Override
    public void cellInited(BaseCell cell, ExposureSupport support) {
        // Only the change to checked is traced; unchecking also fires the listener but is ignored.
        mPhoneRegister.setOnCheckedChangeListener((compoundButton, isOn) -> {
           if (isOn) {
               support.defaultTrace(mPhoneRegister, cell, 1);
           }
        });
        mMailRegister.setOnCheckedChangeListener((compoundButton, isOn) -> {
            if (isOn) {
                support.defaultTrace(mMailRegister, cell, 2);
            }
        });
    }

    @Override
    public void postBindView(BaseCell cell) {
        // Any value other than "1" or "2", including a missing param, leaves both buttons
        // unchecked. Because setChecked fires change listeners, binding after cellInited also
        // sends a trace for a button it newly checks.
        String registerType = cell.optStringParam("registerType");
        mPhoneRegister.setChecked("1".equals(registerType));
        mMailRegister.setChecked("2".equals(registerType));
    }
}
