/*
 * Tangram cell view for the order screen's bottom bar: it shows a price and an item count pushed
 * to it by events, and reports taps on its submit button through the cell.
 */
package com.obravan.necesstore.ui.order;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.tmall.wireless.tangram.eventbus.Event;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.support.ExposureSupport;

public class OrderBottomBar extends BaseLinearLayout {


    /**
     * Argument-map key for the price text; a sender using any other key makes get return null in
     * receiveEvent.
     */
    public static final String EVENT_KEY_UPDATE_PRICE = "EVENT_KEY_UPDATE_PRICE";
    public static final String TYPE = "OrderBottomBar";
    public static final int KEY_CLICK_SUBMIT = 11;

    /**
     * Event argument key for the item count.
     */
    public static final String EVENT_KEY_UPDATE_COUNT = "EVENT_KEY_UPDATE_COUNT";

    @BindView(R.id.submit)
    Button mButton;

    @BindView(R.id.count)
    TextView mCount;

    @BindView(R.id.price)
    TextView mPrice;

    public OrderBottomBar(Context context) {
        super(context);
    }

    /**
     * The views must be bound before an event arrives, or the setText calls throw
     * NullPointerException.
     */
    @Override
    public void receiveEvent(Event event) {
        super.receiveEvent(event);

        // Each value is read with its own key, so mPrice and mCount receive their own text.
        String price = event.args.get(EVENT_KEY_UPDATE_PRICE);
        String count = event.args.get(EVENT_KEY_UPDATE_COUNT);
        mPrice.setText(price);
        mCount.setText(count);
    }

    @Override
    public void cellInited(BaseCell cell, ExposureSupport exposureSupport) {
        // Passes literal type and source strings to registerEvent on each cell init; they are
        // separate from the argument keys above.
        registerEvent("EVENT_TYPE_UPDATE_PRICE", "CreateOrderActivity");
    }

    @Override
    public void postBindView(BaseCell cell) {
        // Submit taps are tagged with code 11 (KEY_CLICK_SUBMIT), distinct from the 12 and 41 used
        // by the other order cells.
        cell.setOnClickListener(mButton, KEY_CLICK_SUBMIT);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_order_bottom;
    }
}
