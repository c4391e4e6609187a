/*
 * Section header for the product page. It shows a title and, when the cell supplies text, an
 * underlined "more" link whose clicks the cell reports under event code 18.
 */
package com.obravan.necesstore.ui.product.product;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseRelativeLayout;
import com.obravan.necesstore.ui.product.product.dto.ProductDto;
import com.tmall.wireless.tangram.structure.BaseCell;

public class TitleBar extends BaseRelativeLayout{
    public static final int CLICK_EVALUATION_MORE =18;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.more)
    TextView mMore;


    public TitleBar(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.product_title_bar;
    }

    @Override
    public void postBindView(BaseCell cell) {
        mTitle.setText(ProductDto.TitleBarVO.getTitle(cell));
        String moreText = ProductDto.TitleBarVO.getMoreText(cell);


        if(TextUtils.isEmpty(moreText)){
            //透明占位
            mMore.setVisibility(INVISIBLE);
        }else{
            mMore.setVisibility(VISIBLE);
            // setFlags replaces every paint flag with underline alone, so anti-aliasing is turned
            // back on right after.
            mMore.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            mMore.getPaint().setAntiAlias(true);
            mMore.setText(moreText);

            // Click handling is registered only when the link is shown, so the hidden placeholder
            // gets no listener.
            cell.setOnClickListener(mMore,CLICK_EVALUATION_MORE);
        }
    }






}
