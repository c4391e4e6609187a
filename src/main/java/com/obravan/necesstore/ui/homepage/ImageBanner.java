/*
 * A home page cell with no data binding of its own; it only gives BaseLinearLayout the
 * item_home_page_image_banner layout.
 */
package com.obravan.necesstore.ui.homepage;

import android.content.Context;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;

public class ImageBanner extends BaseLinearLayout {

    public ImageBanner(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_home_page_image_banner;
    }
}
