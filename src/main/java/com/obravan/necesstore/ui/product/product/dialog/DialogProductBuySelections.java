/*
 * Buy-dialog section that inflates the option-title layout and ignores the bound cell. TYPE is a
 * public string constant for it.
 */
package com.obravan.necesstore.ui.product.product.dialog;

import android.content.Context;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.tmall.wireless.tangram.structure.BaseCell;

public class DialogProductBuySelections extends BaseLinearLayout {
    public static final String TYPE = "DialogProductBuySelections";
    public DialogProductBuySelections(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_option_title;
    }

    @Override
    public void postBindView(BaseCell cell) {

    }
}
