/*
 * Tangram cell view for a tappable forgot-password link. The background of its container is chosen
 * by resource name from the cell's bgDrawable parameter.
 */
package com.obravan.necesstore.ui.login;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.utils.AppUtils;
import com.tmall.wireless.tangram.structure.BaseCell;

public class ForgetPassword extends BaseLinearLayout {

    @BindView(R.id.linear_layout)
    LinearLayout mLinearLayout;
    @BindView(R.id.forget_password)
    TextView mTextView;

    public ForgetPassword(Context context) {
        super(context);
    }

    @Override
    public void postBindView(BaseCell cell) {
        // Resolves the drawable by name through AppUtils, so the background can be set from cell
        // data rather than fixed in the layout.
        mLinearLayout.setBackgroundResource(AppUtils.getDrawableIdByName(getContext(),cell.optStringParam("bgDrawable")));
        // Passes the cell itself as the listener, with no event type, unlike LoginButton and
        // LoginNow.
        mTextView.setOnClickListener(cell);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_forget_password;
    }

}
