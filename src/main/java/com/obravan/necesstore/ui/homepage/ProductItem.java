/*
 * Home page product card. postBindView fills the image, name, title and a price split into whole
 * and decimal parts from HomePageDto.Product. It then makes the whole card open the product page
 * for the cell's ID. Views come from item_home_page_product.
 */
package com.obravan.necesstore.ui.homepage;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.ui.homepage.dto.HomePageDto;
import com.obravan.necesstore.utils.AppUtils;
import com.obravan.necesstore.utils.ImageLoader;
import com.tmall.wireless.tangram.structure.BaseCell;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ProductItem extends BaseLinearLayout {
    public static final String TYPE = "ProductItem";
    @BindView(R.id.product_image) ImageView mImageView;
    @BindView(R.id.name) TextView mName;
    @BindView(R.id.title) TextView mTitle;
    @BindView(R.id.current_price) TextView mCurrentPrice;
    @BindView(R.id.current_price_decimals) TextView mCurrentPriceDecimals;

    public ProductItem(Context context) {
        super(context);
    }

    @Override
    public void postBindView(BaseCell cell) {

        // The image URL is passed as given, with no empty check, and drawn with all corners
        // rounded at radius 8.
        ImageLoader.newBuilder(getContext(), mImageView, HomePageDto.Product.getImage(cell))
                .roundCorner(8, RoundedCornersTransformation.CornerType.ALL)
                .build();
        mName.setText(HomePageDto.Product.getName(cell));
        mTitle.setText(HomePageDto.Product.getTitle(cell));
        String price = HomePageDto.Product.getPrice(cell);
        // "12.50" gives "12" and ".50"; a price without a dot is shown whole with empty
        // decimals.
        if(AppUtils.isNotNull(price) && price.contains(".")){
            // split takes a regular expression, so the dot is escaped; an unescaped "." would
            // match every character.
            String[] ss = price.split("\\.");
            mCurrentPrice.setText(ss[0]);
            mCurrentPriceDecimals.setText("."+ss[1]);
        }else{
            mCurrentPrice.setText(price);
            mCurrentPriceDecimals.setText("");
        }

        // The listener is set on the whole card, not only the image, and reads the ID from cell
        // when tapped.
        setOnClickListener(view -> NavigationController.goToProductPage(HomePageDto.Product.getID(cell)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_home_page_product;
    }
}
