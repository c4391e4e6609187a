/*
 * Shows the main evaluation on the social detail screen. postBindView reads the reviewer's avatar,
 * name, creation date and content from the Tangram cell through SocialDetailDto.Evaluate and fills
 * the four views, loading the avatar as a circle.
 */
package com.obravan.necesstore.ui.social_detail;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.ui.social_detail.dto.SocialDetailDto;
import com.obravan.necesstore.utils.ImageLoader;
import com.tmall.wireless.tangram.structure.BaseCell;

public class SocialDetailEvaluate extends BaseLinearLayout {
    /**
     * Equals the type string that SocialDetailDto.Evaluate.convert() sets, which links the
     * converted evaluation to this view.
     */
    public static final String TYPE = "SocialDetailEvaluate";
    @BindView(R.id.image)
    ImageView mImageView;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.date)
    TextView mDate;
    @BindView(R.id.evaluate)
    TextView mEvaluate;

    public SocialDetailEvaluate(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_social_detail_evaluate;
    }

    @Override
    public void postBindView(BaseCell cell) {
        ImageLoader
                .newBuilder(getContext(), mImageView, SocialDetailDto.Evaluate.getImage(cell))
                .circle()
                .build();

        mName.setText(SocialDetailDto.Evaluate.getName(cell));

        // The date appears exactly as the cell's "created" string holds it, with no formatting
        // here.
        mDate.setText(SocialDetailDto.Evaluate.getDate(cell));

        mEvaluate.setText(SocialDetailDto.Evaluate.getEvaluate(cell));
    }
}
