/*
 * One review on a product page. postBindView reads the avatar, star count, name, date, text, reply
 * and image URLs from a Tangram cell through ProductDto.ProductEvaluate. It then fills fixed sets
 * of five star views and five image views, by index. Unlike the other product cells here, it does
 * not call super.postBindView.
 */
package com.obravan.necesstore.ui.product.product;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.obravan.necesstore.R;
import com.obravan.necesstore.log.Logger;
import com.obravan.necesstore.ui.BaseRelativeLayout;
import com.obravan.necesstore.ui.product.product.dto.ProductDto;
import com.obravan.necesstore.utils.ImageLoader;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.List;

public class ProductEvaluationItem extends BaseRelativeLayout {
    public static final String TYPE = "ProductEvaluationItem";

    @BindView(R.id.image)
    ImageView mIcon;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.date)
    TextView mData;
    @BindView(R.id.evaluation)
    TextView mEvaluation;
    @BindView(R.id.replay)
    TextView mReplay;
    @BindViews({R.id.star_1, R.id.star_2, R.id.star_3, R.id.star_4, R.id.star_5})
    List<ImageView> mStars;
    @BindViews({R.id.image_1, R.id.image_2, R.id.image_3, R.id.image_4, R.id.image_5})
    List<ImageView> mEvaluationImages;

    public ProductEvaluationItem(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.product_evaluation_item;
    }

    @Override
    public void postBindView(BaseCell cell) {
        // Loads the avatar URL through the ImageLoader builder, cropped to a circle.
        ImageLoader.newBuilder(getContext(), mIcon, ProductDto.ProductEvaluate.getImgUrl(cell)).circle().build();
        initStars(ProductDto.ProductEvaluate.getStarCount(cell));
        mName.setText(ProductDto.ProductEvaluate.getName(cell));
        mData.setText(ProductDto.ProductEvaluate.getDate(cell));
        mEvaluation.setText(ProductDto.ProductEvaluate.getEvaluation(cell));
        // Visibility comes from getReplayVisible, but the reply text is set either way.
        mReplay.setVisibility(ProductDto.ProductEvaluate.getReplayVisible(cell) ? VISIBLE : GONE);
        mReplay.setText(ProductDto.ProductEvaluate.getReply(cell));
        initEvaluationImages(ProductDto.ProductEvaluate.getImgList(cell));
    }

    /**
     * Shows the first min(size, 5) images and hides the rest with INVISIBLE, so they keep their
     * layout space. For example, 2 URLs show image_1 and image_2 and hide image_3 to image_5; URLs
     * past the fifth are ignored.
     */
    private void initEvaluationImages(List<String> imageUrls) {
        int length = imageUrls.size();
        for (int i = 0; i < 5; i++) {
            int j = i + 1;
            mEvaluationImages.get(i).setVisibility(j <= length ? VISIBLE : INVISIBLE);
            if (j <= length) {
                Logger.d(imageUrls.get(i));
                ImageLoader.load(getContext(), mEvaluationImages.get(i), imageUrls.get(i));
            }
        }
    }


    /**
     * Star i+1 is selected while i+1 <= starCount. For example, 3 gives three selected stars and
     * two normal ones; 0 or less leaves all normal, and 5 or more selects all.
     */
    private void initStars(int starCount) {
        for (int i = 0; i < 5; i++) {
            mStars.get(i).setImageResource((i + 1) <= starCount ? R.mipmap.ic_stars_selected : R.mipmap.ic_stars_normal);
        }
    }
}
