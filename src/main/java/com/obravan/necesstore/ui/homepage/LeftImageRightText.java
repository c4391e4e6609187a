/*
 * Home page cell that shows an icon beside a text, both taken from the cell's params. postBindView
 * sizes the image from "w" and "h", sets it from the mipmap named by "iconRes" and puts "text"
 * into the text view.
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

public class LeftImageRightText extends BaseLinearLayout {
    @BindView(R.id.image) ImageView mImageView;
    @BindView(R.id.text) TextView mTextView;

    public LeftImageRightText(Context context) {
        super(context);
    }

    @Override
    public void postBindView(BaseCell cell) {
        int width = cell.optIntParam("w");
        int height = cell.optIntParam("h");
        ViewGroup.LayoutParams layoutParams = mImageView.getLayoutParams();
        // A zero value keeps the layout's own height or width. A value such as h=40 is passed
        // through AppUtils.dip2px before it is stored.
        if(height != 0){
            layoutParams.height = AppUtils.dip2px(getContext(), height);
        }
        if(width != 0){
            layoutParams.width = AppUtils.dip2px(getContext(), width);
        }
        // Setting the params back is what applies the changed size to the view.
        mImageView.setLayoutParams(layoutParams);

        String iconRes = cell.optStringParam("iconRes");
        mImageView.setImageResource(AppUtils.getMipmapIdByName(getContext(), iconRes));

        String text = cell.optStringParam("text");
        mTextView.setText(text);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_page_left_image_right_text;
    }
}
