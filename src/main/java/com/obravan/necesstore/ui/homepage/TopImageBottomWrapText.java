/*
 * Home page cell with an image above a label. cellInited makes the cell its own click handler.
 * postBindView sets the label name and background from HomePageDto.ImageLabel and draws the image
 * with only its top corners rounded.
 */
package com.obravan.necesstore.ui.homepage;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.ui.homepage.dto.HomePageDto;
import com.obravan.necesstore.utils.AppUtils;
import com.obravan.necesstore.utils.ImageLoader;
import com.tmall.wireless.tangram.structure.BaseCell;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class TopImageBottomWrapText extends BaseLinearLayout {
    public static final String TYPE = "TopImageBottomWrapText";
    @BindView(R.id.image) ImageView mImageView;
    @BindView(R.id.text) TextView mTextView;

    public TopImageBottomWrapText(Context context) {
        super(context);
    }

    @Override
    public void cellInited(BaseCell cell) {
        super.cellInited(cell);
        // The BaseCell itself is passed as the view's click listener, so taps go to the cell
        // rather than to code in this view.
        setOnClickListener(cell);
    }

    @Override
    public void postBindView(BaseCell cell) {
        mTextView.setText(HomePageDto.ImageLabel.getName(cell));
        mTextView.setBackgroundResource(HomePageDto.ImageLabel.getTextBgDrawableRes(cell));
        // Here the radius 8 is converted through AppUtils.dip2px, while the other cells pass 8
        // directly; CornerType.TOP rounds only the top corners.
        ImageLoader.newBuilder(getContext(), mImageView, R.mipmap.dummy)
                .roundCorner(AppUtils.dip2px(getContext(), 8.0F), 0, RoundedCornersTransformation.CornerType.TOP)
                .build();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_page_top_image_bottom_wrap_text;
    }
}
