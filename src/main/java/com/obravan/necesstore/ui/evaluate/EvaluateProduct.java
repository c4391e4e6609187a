package com.obravan.necesstore.ui.evaluate;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.ui.evaluate.dto.EvaluateDto;
import com.obravan.necesstore.utils.ImageLoader;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.List;

/**
 * Product row in an evaluation with a five star rating; starts at five stars.
 */
public class EvaluateProduct extends BaseLinearLayout {

    public static final String TYPE = "EvaluateProduct";

    @BindView(R.id.image)
    ImageView mImageView;


    @BindView(R.id.name)
    TextView mProductName;

    @BindViews({R.id.star_1, R.id.star_2, R.id.star_3, R.id.star_4, R.id.star_5})
    List<ImageView> mStars;


    public EvaluateProduct(Context context) {
        super(context);

    }

    @Override
    public void postBindView(BaseCell cell) {
        ImageLoader.load(getContext(), mImageView, EvaluateDto.Product.getProductImage(cell));
        mProductName.setText(EvaluateDto.Product.getName(cell));
        // Index 4 lights all five stars, the rating the page sends until a star is tapped.
        initStars(4);
    }

    @OnClick({R.id.star_1, R.id.star_2, R.id.star_3, R.id.star_4, R.id.star_5})
    public void onClicked(View view) {
        // The index in mStars is zero based, so the star ids must stay in the same order as the
        // list.
        int index = mStars.indexOf(view);
        initStars(index);
        // The event sends a count from 1 to 5, one more than the index; tapping star_3 gives index
        // 2 and count 3.
        sendBusEvent(new Event(index + 1));
    }

    // Highlights every star up to and including the given index
    private void initStars(int position) {
        // Fixed at 5, so mStars must hold exactly five views.
        for (int i = 0; i < 5; i++) {
            mStars.get(i).setImageResource(i <= position ? R.mipmap.ic_stars_selected : R.mipmap.ic_stars_normal);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_evaluate_product;
    }


    /**
     * startCount is the star count from 1 to 5.
     */
    public static class Event {
        public int startCount;

        public Event(int startCount) {
            this.startCount = startCount;
        }
    }


}
