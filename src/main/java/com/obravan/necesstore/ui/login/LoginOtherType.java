/*
 * Tangram cell view with no text and no listeners. It only sets its container's background from
 * the drawable named in the cell's bgDrawable parameter.
 */
package com.obravan.necesstore.ui.login;

import android.content.Context;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.utils.AppUtils;
import com.tmall.wireless.tangram.structure.BaseCell;

public class LoginOtherType extends BaseLinearLayout {

    @BindView(R.id.linear_layout)
    LinearLayout mLinearLayout;

    public LoginOtherType(Context context) {
        super(context);
    }

    @Override
    public void postBindView(BaseCell cell) {
        // Runs on every bind, so a reused view takes the background of the newest cell.
        mLinearLayout.setBackgroundResource(AppUtils.getDrawableIdByName(getContext(),cell.optStringParam("bgDrawable")));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_login_other_type;
    }
}
