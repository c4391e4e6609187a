/*
 * Fixed product guarantee section: it inflates the product_safeguard layout and ignores cell data,
 * because postBindView is empty.
 */
package com.obravan.necesstore.ui.product.product;

import android.content.Context;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseRelativeLayout;
import com.tmall.wireless.tangram.structure.BaseCell;

public class ProductSafeGuard extends BaseRelativeLayout {



    public ProductSafeGuard(Context context) {
        super(context);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.product_safeguard;
    }

    @Override
    public void postBindView(BaseCell cell) {
    }
}
