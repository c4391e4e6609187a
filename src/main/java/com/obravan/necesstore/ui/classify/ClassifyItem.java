/*
 * Shows one category tile from a bound BaseCell. It loads the cell's image URL with all four
 * corners rounded by 8 and sets the category name as the text. Taps go back through the cell with
 * the code 0x0015, which differs from ClassifyIndex's 0x000B, so the two kinds of view report
 * different click codes.
 */
package com.obravan.necesstore.ui.classify;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.ui.classify.dto.ClassifyDto;
import com.obravan.necesstore.utils.ImageLoader;
import com.tmall.wireless.tangram.structure.BaseCell;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ClassifyItem extends BaseLinearLayout {
    @BindView(R.id.image)
    ImageView mImageView;
    @BindView(R.id.text)
    TextView mTextView;

    public static final int CLICK = 0x0015;
    public static final String TYPE = "ClassifyItem";

    public ClassifyItem(Context context) {
        super(context);
    }

    @Override
    public void postBindView(BaseCell cell) {
        String image_url = ClassifyDto.Category.getImageUrl(cell);
        // CornerType.ALL applies the radius 8 to every corner; build() starts the load into
        // mImageView.
        ImageLoader.newBuilder(getContext(), mImageView, image_url)
                .roundCorner(8, RoundedCornersTransformation.CornerType.ALL).build();
        mTextView.setText(ClassifyDto.Category.getTitle(cell));
        cell.setOnClickListener(this, CLICK);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.classify_item;
    }
}
