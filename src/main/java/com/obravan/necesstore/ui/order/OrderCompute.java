/*
 * Order-summary cell that recomputes the payable total whenever the red-package switch changes.
 * postBindView stores the product, shipping and coupon prices. Each OrderCoupons.Event then sets
 * red_package and sends a ComputeEvent built from all four values.
 */
package com.obravan.necesstore.ui.order;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.EnableEventBus;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.tmall.wireless.tangram.structure.BaseCell;

import org.greenrobot.eventbus.Subscribe;

@EnableEventBus
public class OrderCompute extends BaseLinearLayout {


    public static final String TYPE = "OrderCompute";

    @BindView(R.id.price)
    TextView mPrice;

    @BindView(R.id.coupon_free)
    TextView mCoupon;

    @BindView(R.id.shipping_free)
    TextView mShipping;

    @BindView(R.id.red_package)
    TextView mRedPackage;

    /**
     * Holds the last red-package amount. coupon_price, shipping_price and product_price come from
     * the bound cell.
     */
    private String red_package;

    private String coupon_price;

    private String shipping_price;

    private String product_price;

    public OrderCompute(Context context) {
        super(context);
    }

    @Subscribe
    public void onReceiveRedPackageEvent(OrderCoupons.Event event) {
        String red_package;
        // An unchecked switch counts as a zero deduction, so the total falls back to product plus
        // shipping minus coupon.
        if (event.isChecked) {
            red_package = event.red_package;
        } else {
            red_package = "0";
        }
        this.red_package = red_package;
        // The label uses the same string as the computation, so an unchecked switch shows -0.
        mRedPackage.setText(String.format("红包抵值 -%s",red_package));
        updateTotalPrice();

    }

    private void updateTotalPrice() {
        // Parsing happens inside ComputeEvent, with the prices of the bound cell.
        sendBusEvent(new ComputeEvent(red_package, coupon_price, product_price, shipping_price));
    }


    @Override
    public void postBindView(BaseCell cell) {
        super.postBindView(cell);
        coupon_price = cell.optStringParam("coupon_price");
        shipping_price = cell.optStringParam("shipping_price");
        product_price = cell.optStringParam("product_price");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_order_compute;
    }

    public static class ComputeEvent{

        public String total;
        public ComputeEvent(String red_package, String coupon_price, String product_price, String shipping_price) {
            // Each of the four strings must parse as a float; null or non-numeric text makes this
            // constructor throw. Example: product 100, shipping 10, red package 20 and coupon 5
            // give 85.
            float total = Float.parseFloat(product_price) + Float.parseFloat(shipping_price) - Float.parseFloat(red_package)
                    - Float.parseFloat(coupon_price);
            // Clamps to zero when deductions exceed the price: product 100, shipping 10 and coupon
            // 120 give -10, stored as 0. String.valueOf on a float adds a decimal, so totals read
            // "85.0" or "0.0".
            if (total < 0 ) total = 0;
            this.total = String.valueOf(total);
        }
    }

}
