/*
 * Tangram cell view for a login-screen button. Its label and container background come from the
 * cell's text and bgDrawable parameters. Taps are sent to the cell as event type
 * KEY_CLICK_REGISTER, and isClickLogin lets a click handler recognise them.
 */
package com.obravan.necesstore.ui.login;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.utils.AppUtils;
import com.tmall.wireless.tangram.structure.BaseCell;

public class LoginButton extends BaseLinearLayout {

    @BindView(R.id.linear_layout)
    LinearLayout mLinearLayout;

    @BindView(R.id.btn)
    Button mButton;

    /**
     * Event type 31, reported for button taps.
     */
    public static final int KEY_CLICK_REGISTER = 31;


    /**
     * True only when the event type is 31 and AppUtils.isTargetStringType accepts the cell for
     * LoginButton. Any other event type returns false without calling that check.
     */
    public static boolean isClickLogin(BaseCell cell, int eventType) {
        return (eventType == KEY_CLICK_REGISTER
                && AppUtils.isTargetStringType(LoginButton.class, cell));
    }

    public LoginButton(Context context) {
        super(context);
    }

    @Override
    public void postBindView(BaseCell cell) {
        mButton.setText(cell.optStringParam("text"));
        mLinearLayout.setBackgroundResource(AppUtils.getDrawableIdByName(getContext(),cell.optStringParam("bgDrawable")));
        cell.setOnClickListener(mButton, KEY_CLICK_REGISTER);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_login_btn;
    }
}
