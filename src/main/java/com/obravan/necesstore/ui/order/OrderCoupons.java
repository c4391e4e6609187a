/*
 * Cell view for the coupon and red-package row of the order screen, with a coupon area, a
 * red-package label and a switch. Its nested Event is the message OrderCompute subscribes to when
 * it recalculates the total.
 */
package com.obravan.necesstore.ui.order;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.EnableEventBus;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.tmall.wireless.tangram.structure.BaseCell;

@EnableEventBus
public class OrderCoupons extends BaseLinearLayout {

    /**
     * Click code 12 for this row, kept apart from the 11 and 41 of the other order cells.
     */
    public static final int CLICK_COUPONS = 12;
    public static final String TYPE = "OrderCoupons";

    @BindView(R.id.coupon)
    LinearLayout mLinearLayout;

    @BindView(R.id.coupon_content)
    TextView mCouponContent;

    @BindView(R.id.red_package)
    TextView mRedPackage;

    @BindView(R.id.switch_btn)
    Switch mSwitch;

    private String redPackageCount;

    private String couponName;

    public OrderCoupons(Context context) {
        super(context);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_order_coupons;
    }

    @Override
    public void postBindView(BaseCell cell) {

    }

    /**
     * isChecked decides whether red_package is used at all; when it is true, red_package must be a
     * numeric string because OrderCompute parses it.
     */
    public static class Event {
        public boolean isChecked;
        public String red_package;
        public Event(boolean isChecked, String red_package) {
            this.isChecked = isChecked;
            this.red_package = red_package;
        }
    }
}
