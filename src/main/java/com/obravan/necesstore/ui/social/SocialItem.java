/*
 * Renders one social feed card from a Tangram cell. postBindView reads each value out of the cell
 * through the static SocialDto.Evaluate readers. It loads the product picture with rounded top
 * corners and the user avatar as a circle, then fills the name and count text views. Finally it
 * makes the whole card open the social detail screen for that evaluation.
 */
package com.obravan.necesstore.ui.social;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.ui.social.dto.SocialDto;
import com.obravan.necesstore.utils.ImageLoader;
import com.tmall.wireless.tangram.structure.BaseCell;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class SocialItem extends BaseLinearLayout {
    /**
     * Equals the type string that SocialDto.Evaluate.convert() assigns, which pairs converted feed
     * items with this view, so change both together.
     */
    public static final String TYPE = "SocialItem";

    @BindView(R.id.product_image)
    ImageView mProductImage;
    @BindView(R.id.title)
    TextView mProductName;
    @BindView(R.id.user_icon)
    ImageView mUserIcon;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.zan_count)
    TextView mZanCount;

    public SocialItem(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_social_item;
    }

    @Override
    public void postBindView(BaseCell cell) {
        // roundCorner with CornerType.TOP rounds only the two upper corners of the product image,
        // leaving the bottom edge square.
        ImageLoader
                .newBuilder(getContext(), mProductImage, SocialDto.Evaluate.getProductImage(cell))
                .roundCorner(8, RoundedCornersTransformation.CornerType.TOP)
                .build();

        mProductName.setText(SocialDto.Evaluate.getProductName(cell));

        ImageLoader
                .newBuilder(getContext(), mUserIcon, SocialDto.Evaluate.getUserIcon(cell))
                .circle()
                .build();

        mUserName.setText(SocialDto.Evaluate.getUserName(cell));

        // The count is set from the cell's "zan_cnt" string as is, with no number parsing here.
        mZanCount.setText(SocialDto.Evaluate.getZanCount(cell));

        // The id is read once at bind time and captured by the listener, so a click opens the
        // evaluation that was bound most recently.
        String productEvaluateId = SocialDto.Evaluate.getProductEvaluateId(cell);
        setOnClickListener((View v) -> {
            NavigationController.goToSocialDetail(productEvaluateId);
        });
    }
}
