/*
 * Shows one product card in a Tangram list: an image with rounded corners, a name, a title, and a
 * price split into whole and decimal parts. Tapping the card opens the product page. Values come
 * from the cell through HomePageDto.Product getters.
 */
package com.obravan.necesstore.ui.product.list;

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

public class ProductItem1 extends BaseLinearLayout {
    public static final String TYPE = "ProductItem1";
    @BindView(R.id.product_image)
    ImageView mImageView;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.current_price)
    TextView mCurrentPrice;
    @BindView(R.id.current_price_decimals)
    TextView mCurrentPriceDecimals;

    public ProductItem1(Context context) {
        super(context);
    }

    /**
     * Runs on every bind, so the click listener is replaced each time and always captures the
     * current cell's product ID.
     */
    @Override
    public void postBindView(BaseCell cell) {
        ImageLoader
                .newBuilder(getContext(), mImageView, HomePageDto.Product.getImage(cell))
                .roundCorner(8, RoundedCornersTransformation.CornerType.ALL)
                .build();

        mName.setText(HomePageDto.Product.getName(cell));
        mTitle.setText(HomePageDto.Product.getTitle(cell));
        // Splits "12.50" into "12" and ".50" for two text views; a price with no dot is shown
        // whole with empty decimals.
        String price = HomePageDto.Product.getPrice(cell);
        if (AppUtils.isNotNull(price) && price.contains(".")) {
            // split takes a regular expression, so the dot is escaped; an unescaped "." would
            // match every character.
            String[] s = price.split("\\.");
            mCurrentPrice.setText(s[0]);
            mCurrentPriceDecimals.setText("." + s[1]);
        } else {
            mCurrentPrice.setText(price);
            mCurrentPriceDecimals.setText("");
        }

        setOnClickListener(v -> {
            NavigationController.goToProductPage(HomePageDto.Product.getID(cell));
        });
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain the ids the binding class looks up: product_image, name, title,
        // current_price and current_price_decimals.
        return R.layout.item_home_page_product;
    }
}
