/*
 * Shows a section title looked up by resource name, plus an underlined "more" link whose clicks
 * are passed to the cell itself.
 */
package com.obravan.necesstore.ui.homepage;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.utils.AppUtils;
import com.obravan.necesstore.utils.TextUtils;
import com.tmall.wireless.tangram.structure.BaseCell;

public class HomePageTitleBanner extends BaseLinearLayout {

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.txt_more)
    TextView mMore;

    public HomePageTitleBanner(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_page_title_banner;
    }

    @Override
    protected boolean resolveClickByUser() {
        return true;
    }

    @Override
    public void postBindView(BaseCell cell) {
        String textName = cell.optStringParam("textRes");
        mTitle.setText(AppUtils.getStringByName(getContext(), textName));
        TextUtils.setTextUnderLine(mMore);
        // BaseCell serves as the click listener, so tapping the link hands the click to the cell.
        mMore.setOnClickListener(cell);
    }
}
