/*
 * Shows one product row with image, title, price and pay count read from ProductListDto.Products,
 * and opens the product page when tapped.
 */
package com.obravan.necesstore.ui.product.list;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.ui.product.list.dto.ProductListDto;
import com.obravan.necesstore.utils.ImageLoader;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.support.ExposureSupport;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ProductListItem extends BaseLinearLayout {
    public static final String TYPE = "ProductListItem";
    @BindView(R.id.image)
    ImageView mImageView;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.price)
    TextView mPrice;
    @BindView(R.id.pay_count)
    TextView mPayCount;

    public ProductListItem(Context context) {
        super(context);
    }

    /**
     * The click handler is set once, when the cell is initialised, not on each bind; it reads the
     * product id from the cell captured at that time.
     */
    @Override
    public void cellInited(BaseCell cell, ExposureSupport exposureSupport) {
        setOnClickListener(v -> NavigationController.goToProductPage(ProductListDto.Products.getProductId(cell)));
    }

    /**
     * Texts are set exactly as the cell gives them, with no splitting or formatting, unlike
     * ProductItem1.
     */
    @Override
    public void postBindView(BaseCell cell) {
        ImageLoader.newBuilder(getContext(), mImageView, ProductListDto.Products.getImage(cell))
                .roundCorner(14, 0, RoundedCornersTransformation.CornerType.ALL)
                .build();

        mTitle.setText(ProductListDto.Products.getTitle(cell));
        mPrice.setText(ProductListDto.Products.getPrice(cell));
        mPayCount.setText(ProductListDto.Products.getPayCount(cell));
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain the image, title, price and pay_count ids the binding looks up.
        return R.layout.layout_product_list_item;
    }
}
