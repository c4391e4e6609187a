/*
 * List cell view over the item_order_detail_info layout. It has bound fields for the order code,
 * the creation, payment and delivery times, and the rows that hold the last two.
 */
package com.obravan.necesstore.ui.order_detail;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.tmall.wireless.tangram.structure.BaseCell;

public class OrderDetailInfo extends BaseLinearLayout {

    public static final String TYPE = "OrderDetailInfo";

    public OrderDetailInfo(Context context) {
        super(context);
    }

    @BindView(R.id.code)
    TextView mCode;
    @BindView(R.id.create_time)
    TextView mCreateTime;
    @BindView(R.id.pay_time)
    TextView mPayTime;
    @BindView(R.id.delivery_time)
    TextView mDeliveryTime;
    @BindView(R.id.delivery_time_ll)
    LinearLayout mDeliveryRoot;
    @BindView(R.id.pay_time_ll)
    LinearLayout mPayTimeRoot;

    /**
     * Only delegates to the base bind; none of the bound views is written here, so they show what
     * the layout defines.
     */
    @Override
    public void postBindView(BaseCell cell) {
        super.postBindView(cell);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_order_detail_info;
    }
}
