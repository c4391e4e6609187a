/*
 * Delivery, coupon and rating row of a product page, filled from a Tangram cell. postBindView sets
 * the texts from ProductDto.LocationVO readers and registers three click regions, each with its
 * own code so the cell's click handler can tell them apart. Because the class is EventBus-enabled,
 * it also receives ProductFragment.UpdateAddressEvent and overwrites the location text. The
 * address shown is therefore whichever came last, the cell data or an event.
 */
package com.obravan.necesstore.ui.product.product;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.EnableEventBus;
import com.obravan.necesstore.page.product.product.ProductFragment;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.ui.product.product.dto.ProductDto;
import com.tmall.wireless.tangram.structure.BaseCell;

import org.greenrobot.eventbus.Subscribe;

@EnableEventBus
public class ProductDelivery extends BaseLinearLayout {
    public static final String TYPE = "ProductDelivery";
    /**
     * Click codes passed to cell.setOnClickListener. The values 11, 12 and 15 are already used by
     * ProductInfo and ProductSelection.
     */
    public static final int CLICK_COUPON = 13;
    public static final int CLICK_SELECT_CATEGORY = 14;
    public static final int CLICK_SELECT_ADDRESS = 16;


    @BindView(R.id.location)
    TextView mLocation;
    @BindView(R.id.evaluate_numTv)
    TextView evaluate_numTv;
    @BindView(R.id.couponTv)
    TextView couponTv;
    @BindView(R.id.evaluate_good_perTv)
    TextView evaluate_good_perTv;
    @BindView(R.id.ll_select_category)
    LinearLayout mSelectCategory;
    @BindView(R.id.ll_select_location)
    LinearLayout mSelectAddress;
    @BindView(R.id.ll_select_coupon)
    LinearLayout mSelectCoupon;

    /**
     * No ThreadMode is given, so this runs on whatever thread posts the event.
     */
    @Subscribe
    public void onReceiveAddress(ProductFragment.UpdateAddressEvent updateAddressEvent) {
        mLocation.setText(updateAddressEvent.address);
    }

    public ProductDelivery(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.product_location;
    }

    @Override
    public void postBindView(BaseCell cell) {
        super.postBindView(cell);

        String coupon = ProductDto.LocationVO.getPromotions(cell);
        // Hides the whole coupon row when the promotions text is empty, so no blank click target
        // is shown. The text is still set below.
        if(TextUtils.isEmpty(coupon)){
            mSelectCoupon.setVisibility(GONE);
        }else{
            mSelectCoupon.setVisibility(VISIBLE);
        }
        couponTv.setText(coupon);
        mLocation.setText(ProductDto.LocationVO.getLocation(cell));
        // For example, an evaluate count of "8" shows "用户评价(8)".
        evaluate_numTv.setText("用户评价(" + ProductDto.LocationVO.getEvaluateNum(cell) + ")");
        evaluate_good_perTv.setText(ProductDto.LocationVO.getEvaluateGoodPer(cell));

        // Registering after the texts are set links each row to its code. A tap on the category
        // row reports 14, the address row 16 and the coupon row 13.
        cell.setOnClickListener(mSelectCategory, CLICK_SELECT_CATEGORY);
        cell.setOnClickListener(mSelectAddress, CLICK_SELECT_ADDRESS);
        cell.setOnClickListener(mSelectCoupon, CLICK_COUPON);

    }
}
