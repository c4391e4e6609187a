/*
 * Home page cell that shows one image with rounded corners, loaded after the base class has bound
 * the cell.
 */
package com.obravan.necesstore.ui.homepage;

import android.content.Context;
import android.widget.ImageView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.utils.ImageLoader;
import com.tmall.wireless.tangram.structure.BaseCell;

public class ImageProduct extends BaseLinearLayout {

    @BindView(R.id.image) ImageView mImageView;

    public ImageProduct(Context context) {
        super(context);
    }

    @Override
    public void postBindView(BaseCell cell) {
        super.postBindView(cell);
        // No cell data is read here, so every instance loads the same R.mipmap.dummy resource with
        // radius 8.
        ImageLoader.newBuilder(getContext(), mImageView, R.mipmap.dummy)
                .roundCorner(8)
                .build();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_image_product;
    }
}
