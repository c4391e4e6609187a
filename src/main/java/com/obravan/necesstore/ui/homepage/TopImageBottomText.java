/*
 * Home page cell showing an image above a title, both from the cell's params. The "text" param
 * goes into the title view and "iconRes" names the mipmap loaded through ImageLoader.
 */
package com.obravan.necesstore.ui.homepage;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.utils.AppUtils;
import com.obravan.necesstore.utils.ImageLoader;
import com.tmall.wireless.tangram.structure.BaseCell;

public class TopImageBottomText extends BaseLinearLayout {
    public static final String TYPE = "TopImageBottomText";
    @BindView(R.id.image) ImageView mImageView;
    @BindView(R.id.title) TextView mTextView;

    public TopImageBottomText(Context context) {
        super(context);
    }

    @Override
    public void postBindView(BaseCell cell) {
        String text = cell.optStringParam("text");
        mTextView.setText(text);

        String iconRes = cell.optStringParam("iconRes");
        // Unlike the left/right cells, the image keeps its layout size and is loaded through
        // ImageLoader rather than setImageResource.
        ImageLoader.load(getContext(), mImageView, AppUtils.getMipmapIdByName(getContext(), iconRes));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_page_top_image_bottom_txt;
    }
}
