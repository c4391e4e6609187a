/*
 * List cell view that shows an order's code, creation time, payment method and cost breakdown.
 * Each bind reads the values from the cell through OrderDetailDto.Data's static getters and writes
 * them into TextViews from the item_order_detail_exchange layout.
 */
package com.obravan.necesstore.ui.order_detail;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.ui.order_detail.dto.OrderDetailDto;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.Locale;

public class OrderDetailCost extends BaseLinearLayout {

    public static final String TYPE = "OrderDetailCost";

    public OrderDetailCost(Context context) {
        super(context);
    }

    @BindView(R.id.order_code)
    TextView order_code;

    @BindView(R.id.created)
    TextView created;


    @BindView(R.id.payment_method)
    TextView payment_method;

    @BindView(R.id.total)
    TextView total;

    @BindView(R.id.shipping_price)
    TextView shipping_price;

    @BindView(R.id.red_packet)
    TextView red_packet;

    @BindView(R.id.coupon_price)
    TextView coupon_price;

    @BindView(R.id.price)
    TextView price;


    /**
     * Runs the base bind first, then fills each field, showing amounts as given with a prefix. For
     * example, total "99.00" shows as "￥99.00", shipping "10" as "+10" and coupon "5" as "-5".
     * Locale.CHINA only fixes the formatting; %s passes the strings through unchanged.
     */
    @Override
    public void postBindView(BaseCell cell) {
        super.postBindView(cell);
        order_code.setText(OrderDetailDto.Data.getorder_code(cell));
        created.setText(OrderDetailDto.Data.getcreated(cell));
        payment_method.setText(OrderDetailDto.Data.getPaymentMethod(cell));
        total.setText(String.format(Locale.CHINA,"￥%s", OrderDetailDto.Data.getTotal(cell)));
        shipping_price.setText(String.format(Locale.CHINA,"+%s", OrderDetailDto.Data.getshipping_price(cell)));
        red_packet.setText(String.format(Locale.CHINA,"-%s", OrderDetailDto.Data.getred_packet(cell)));
        coupon_price.setText(String.format(Locale.CHINA,"-%s", OrderDetailDto.Data.getcoupon_price(cell)));
        price.setText(String.format(Locale.CHINA,"￥%s", OrderDetailDto.Data.getprice(cell)));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_order_detail_exchange;
    }
}
