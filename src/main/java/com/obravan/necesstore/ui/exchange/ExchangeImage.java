/*
 * Cell view that shows one image: on bind it takes the image value from ExchangeDto.ImageVo and
 * loads it into its image view with corners rounded by 4.
 */
package com.obravan.necesstore.ui.exchange;

import android.content.Context;
import android.widget.ImageView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.ui.exchange.dto.ExchangeDto;
import com.obravan.necesstore.utils.ImageLoader;
import com.tmall.wireless.tangram.structure.BaseCell;

public class ExchangeImage extends BaseLinearLayout {
    public static final String TYPE = "ExchangeImage";
    @BindView(R.id.image)
    ImageView mImageView;

    public ExchangeImage(Context context) {
        super(context);
    }

    @Override
    public void postBindView(BaseCell cell) {
        super.postBindView(cell);
        // roundCorner is set on the builder before build, which is the call that applies the
        // settings to mImageView.
        ImageLoader.newBuilder(getContext(), mImageView, ExchangeDto.ImageVo.getImage(cell)).roundCorner(4).build();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_exchange_image;
    }
}
