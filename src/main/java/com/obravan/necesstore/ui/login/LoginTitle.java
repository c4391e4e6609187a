/*
 * Tangram cell view that shows a heading and a subheading, taken from the cell's title and
 * subTitle parameters, in the login_title layout.
 */
package com.obravan.necesstore.ui.login;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.tmall.wireless.tangram.structure.BaseCell;

public class LoginTitle extends BaseLinearLayout {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.sub_title)
    TextView mSubTitle;

    public LoginTitle(Context context) {
        super(context);
    }

    @Override
    public void postBindView(BaseCell cell) {
        // Set again on each bind, so a reused view shows the newest cell's text.
        mTitle.setText(cell.optStringParam("title"));
        mSubTitle.setText(cell.optStringParam("subTitle"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_title;
    }

}
