/*
 * Home page cell with a text beside an icon, filled from the cell's params. The "w" and "h" params
 * resize the image, "iconRes" names the mipmap it shows, and "text" fills the text view. Views
 * come from home_page_left_text_right_image.
 */
package com.obravan.necesstore.ui.homepage;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.utils.AppUtils;
import com.tmall.wireless.tangram.structure.BaseCell;

public class LeftTextRightImage extends BaseLinearLayout {
    @BindView(R.id.image) ImageView mImageView;
    @BindView(R.id.text) TextView mTextView;

    public LeftTextRightImage(Context context) {
        super(context);
    }

    @Override
    public void postBindView(BaseCell cell) {
        int width = cell.optIntParam("w");
        int height = cell.optIntParam("h");
        ViewGroup.LayoutParams layoutParams = mImageView.getLayoutParams();
        // Zero leaves that dimension as the layout set it. Any other number, for example w=24, is
        // converted through AppUtils.dip2px first.
        if(height != 0){
            layoutParams.height = AppUtils.dip2px(getContext(), height);
        }
        if(width != 0){
            layoutParams.width = AppUtils.dip2px(getContext(), width);
        }
        // The params object is mutated in place; passing it back here makes the view use the new
        // size.
        mImageView.setLayoutParams(layoutParams);

        String iconRes = cell.optStringParam("iconRes");
        mImageView.setImageResource(AppUtils.getMipmapIdByName(getContext(), iconRes));

        String text = cell.optStringParam("text");
        mTextView.setText(text);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_page_left_text_right_image;
    }
}
