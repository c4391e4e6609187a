/*
 * A static row view that only supplies the item_product_trace_title layout id to BaseLinearLayout
 * and binds no data.
 */
package com.obravan.necesstore.ui.product_trace;

import android.content.Context;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;

public class ProductTraceTitle extends BaseLinearLayout {

    public ProductTraceTitle(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_product_trace_title;
    }

}
