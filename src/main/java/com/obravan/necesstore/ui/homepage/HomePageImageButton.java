/*
 * Shows a static icon whose mipmap name, size in dp and optional corner radius come from the
 * cell's parameters. A nonzero corner sends loading through ImageLoader's rounded-corner builder;
 * otherwise the resource is set directly.
 */
package com.obravan.necesstore.ui.homepage;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.utils.AppUtils;
import com.obravan.necesstore.utils.ImageLoader;
import com.tmall.wireless.tangram.structure.BaseCell;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class HomePageImageButton extends BaseLinearLayout {
    @BindView(R.id.image)
    ImageView mImage;

    public HomePageImageButton(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_page_image_button;
    }

    @Override
    public void postBindView(BaseCell cell) {
        String iconName = cell.optStringParam("iconRes");
        int width = cell.optIntParam("w");
        int height = cell.optIntParam("h");
        ViewGroup.LayoutParams layoutParams = mImage.getLayoutParams();
        // A zero height or width keeps the layout's own size; a value of 40 becomes 40 dp
        // converted to pixels.
        if (height != 0)
            layoutParams.height = AppUtils.dip2px(getContext(), height);
        if (width != 0)
            layoutParams.width = AppUtils.dip2px(getContext(), width);
        mImage.setLayoutParams(layoutParams);

        int corner = cell.optIntParam("roundCorner");
        // The resource id is resolved by name at bind time, so renaming a mipmap also requires
        // changing the cell data.
        int resId = AppUtils.getMipmapIdByName(getContext(), iconName);
        if (corner != 0)
            ImageLoader.newBuilder(getContext(), mImage, resId).roundCorner(corner, 0, RoundedCornersTransformation.CornerType.ALL).build();
        else
            mImage.setImageResource(resId);
    }
}
