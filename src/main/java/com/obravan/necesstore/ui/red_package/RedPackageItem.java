/*
 * Renders one red-package entry as a Tangram cell view. The layout comes from getLayoutId and the
 * four text views are bound by id. postBindView then copies the cell's method, created, value and
 * end_date params into those views.
 */
package com.obravan.necesstore.ui.red_package;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseRelativeLayout;
import com.obravan.necesstore.ui.red_package.dto.RedDetailDto;
import com.tmall.wireless.tangram.structure.BaseCell;

public class RedPackageItem extends BaseRelativeLayout {
    /**
     * Equals the type string that the convert methods in both red-package DTOs assign to an entry.
     */
    public static final String TYPE = "RedPackageItem";
    @BindView(R.id.endDateTv)
    TextView endDateTv;
    @BindView(R.id.amountTv)
    TextView amountTv;
    @BindView(R.id.createTimeTv)
    TextView createTimeTv;
    @BindView(R.id.actionTv)
    TextView actionTv;

    public RedPackageItem(Context context) {
        super(context);
    }

    @Override
    public void postBindView(BaseCell cell) {
        // Each text comes from a static accessor that reads one key from the cell, so the view
        // never touches a typed bean and shows the raw string stored under that key.
        actionTv.setText(RedDetailDto.Data.RedPackageListBean.getMethod(cell));
        createTimeTv.setText(RedDetailDto.Data.RedPackageListBean.getCreated(cell));
        amountTv.setText(RedDetailDto.Data.RedPackageListBean.getValue(cell));
        endDateTv.setText(RedDetailDto.Data.RedPackageListBean.getEndDate(cell));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_red_package;
    }

}
