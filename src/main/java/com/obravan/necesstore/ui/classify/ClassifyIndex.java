/*
 * Shows one entry of the category index from a bound BaseCell: the name as text, plus an image
 * that is visible only when the cell's selected flag is true. Taps go back through the cell with
 * the code 0x000B, so the host can tell them apart from ClassifyItem taps.
 */
package com.obravan.necesstore.ui.classify;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.ui.classify.dto.ClassifyDto;
import com.tmall.wireless.tangram.structure.BaseCell;

public class ClassifyIndex extends BaseLinearLayout {
    @BindView(R.id.image)
    ImageView mImageView;
    @BindView(R.id.text)
    TextView mTextView;

    public static final int CLICK = 0x000B;
    public static final String TYPE = "ClassifyIndex";

    public ClassifyIndex(Context context) {
        super(context);
    }

    @Override
    public void postBindView(BaseCell cell) {
        mTextView.setText(ClassifyDto.Data.getName(cell));
        boolean selected = ClassifyDto.Data.isSelected(cell);
        // INVISIBLE rather than GONE keeps the image's space, so the text does not shift when the
        // selection moves.
        mImageView.setVisibility(selected ? VISIBLE : INVISIBLE);
        cell.setOnClickListener(this, CLICK);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.clasiify_index_item;
    }
}
