/*
 * Top section of the buy dialog. On each bind it loads the product image and sets the price and
 * option text from the cell's buy data, and it keeps no other state.
 */
package com.obravan.necesstore.ui.product.product.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.ui.product.product.dto.ProductDto;
import com.obravan.necesstore.utils.ImageLoader;
import com.tmall.wireless.tangram.structure.BaseCell;

public class DialogProductBasicInfo extends BaseLinearLayout {

    @BindView(R.id.image)
    ImageView mImageView;
    @BindView(R.id.price)
    TextView mPrice;
    @BindView(R.id.options)
    TextView mOptions;

    public DialogProductBasicInfo(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_product_basic_info;
    }

    @Override
    public void postBindView(BaseCell cell) {
        // Loaded with the view's own context; the image URL comes straight from the cell.
        ImageLoader.load(getContext(), mImageView, ProductDto.BuyVO.getImageUrl(cell));
        mPrice.setText(ProductDto.BuyVO.getPrice(cell));
        mOptions.setText(ProductDto.BuyVO.getOptions(cell));
    }
}
