/*
 * Tangram cell view for a collected product that reads image, name and price from the cell through
 * CollectionsDto.Data helpers. cellInited wires the row and delete clicks, and postBindView fills
 * the views.
 */
package com.obravan.necesstore.ui.collections;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.ui.collections.dto.CollectionsDto;
import com.obravan.necesstore.utils.ImageLoader;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.support.ExposureSupport;

import java.util.Locale;

/**
 * One collected product: tapping the row opens the product, tapping delete is passed to the page
 * as CLICK_DELETE.
 */
public class CollectionItem extends BaseLinearLayout {

    public static final String TYPE = "CollectionItem";

    /**
     * Click type the page's onCellClick receives for the delete button.
     */
    public static final int CLICK_DELETE = 31;

    private ImageView mImageView;
    private TextView mName;
    private TextView mPrice;
    private TextView mDelete;

    public CollectionItem(Context context) {
        super(context);
        // Views are looked up right after super, so the layout must already be inflated there or
        // these fields are null.
        mImageView = findViewById(R.id.image);
        mName = findViewById(R.id.name);
        mPrice = findViewById(R.id.price);
        mDelete = findViewById(R.id.delete);
    }

    /**
     * The row click is handled here, so the page only ever gets the delete click (a whole-cell
     * click would reach it with the row position as its type).
     */
    @Override
    protected boolean resolveClickByUser() {
        return true;
    }

    @Override
    public void cellInited(BaseCell cell, ExposureSupport exposureSupport) {
        // The product id is read from the captured cell at tap time.
        setOnClickListener(v -> NavigationController.goToProductPage(CollectionsDto.Data.getProductId(cell)));
        cell.setOnClickListener(mDelete, CLICK_DELETE);
    }

    @Override
    public void postBindView(BaseCell cell) {
        super.postBindView(cell);
        // The image is drawn with rounded corners of radius 4.
        ImageLoader.newBuilder(getContext(), mImageView, CollectionsDto.Data.getImage(cell)).roundCorner(4).build();
        mName.setText(CollectionsDto.Data.getName(cell));
        // The price gets a ￥ prefix, so 12.50 shows as ￥12.50.
        mPrice.setText(String.format(Locale.CHINA, "￥%s", CollectionsDto.Data.getPrice(cell)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_collection;
    }
}
