/*
 * Shows the order-status row of the profile page: an underlined all-orders link and five status
 * entries. postBindView underlines the link and registers each of the six views with the Tangram
 * cell under a distinct CLICK_ code, so the cell's click handling can tell them apart by that
 * number.
 */
package com.obravan.necesstore.ui.mine;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.utils.TextUtils;
import com.tmall.wireless.tangram.structure.BaseCell;

public class CardOrders extends BaseLinearLayout {

    /**
     * These are the event codes passed with clicks; they run from 1 to 6 and must stay distinct
     * within this card.
     */
    public static final int CLICK_ALL_ORDER = 1;
    public static final int CLICK_PAYMENT = 2;
    public static final int CLICK_DELIVERY = 3;
    public static final int CLICK_RECEIVE = 4;
    public static final int CLICK_EVALUATE = 5;
    public static final int CLICK_EXCHANGE = 6;

    @BindView(R.id.all_orders)
    TextView mAllOrders;
    @BindView(R.id.payment)
    LinearLayout mPayment;
    @BindView(R.id.delivery)
    LinearLayout mDelivery;
    @BindView(R.id.receive)
    LinearLayout mReceive;
    @BindView(R.id.evaluate)
    LinearLayout mEvaluate;
    @BindView(R.id.exchange)
    LinearLayout mExchange;

    public CardOrders(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_card_orders;
    }

    @Override
    public void postBindView(BaseCell cell) {
        // This runs on every bind, so the listeners are registered again for whichever cell is now
        // attached to this view.
        TextUtils.setTextUnderLine(mAllOrders);
        cell.setOnClickListener(mAllOrders, CLICK_ALL_ORDER);
        cell.setOnClickListener(mPayment, CLICK_PAYMENT);
        cell.setOnClickListener(mDelivery, CLICK_DELIVERY);
        cell.setOnClickListener(mReceive, CLICK_RECEIVE);
        cell.setOnClickListener(mEvaluate, CLICK_EVALUATE);
        cell.setOnClickListener(mExchange, CLICK_EXCHANGE);
    }
}
