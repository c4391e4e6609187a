/*
 * Buy-dialog section that only inflates its layout. Binding a cell sets nothing, so all content
 * comes from the layout itself.
 */
package com.obravan.necesstore.ui.product.product.dialog;

import android.content.Context;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.tmall.wireless.tangram.structure.BaseCell;

public class DialogProductBuyCompute extends BaseLinearLayout {
    public DialogProductBuyCompute(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_product_buy_compute;
    }

    @Override
    public void postBindView(BaseCell cell) {

    }
}
