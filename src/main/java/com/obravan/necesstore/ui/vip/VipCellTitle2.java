/*
 * Static Tangram cell with no data binding; it only supplies cell_vip_title_2 as its layout.
 */
package com.obravan.necesstore.ui.vip;

import android.content.Context;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;

public class VipCellTitle2 extends BaseLinearLayout {

    public VipCellTitle2(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_vip_title_2;
    }
}
