/*
 * Cell view for choosing store delivery on the order screen. A switch shows or hides the shop row
 * and posts the new state through Tangram's event path. A tap on the row is reported through the
 * cell, and the chosen shop's name comes back as a CreateOrderActivity event on the greenrobot
 * bus.
 */
package com.obravan.necesstore.ui.order;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.EnableEventBus;
import com.obravan.necesstore.page.order.create.CreateOrderActivity;
import com.obravan.necesstore.ui.BaseRelativeLayout;
import com.tmall.wireless.tangram.structure.BaseCell;

import org.greenrobot.eventbus.Subscribe;

@EnableEventBus
public class OrderDelivery extends BaseRelativeLayout {
    public static final String SOURCE_ID = "OrderDelivery";

    public static final String EVENT_TYPE_SHOP_DELIVERY_SWITCH = "EVENT_TYPE_SHOP_DELIVERY_SWITCH";

    public static final String EVENT_KEY_SWITCH = "EVENT_KEY_SWITCH";

    public static final String TYPE = "OrderDelivery";
    public static final int KEY_CLICK_POS = 41;

    @BindView(R.id.delivery)
    LinearLayout mLinearLayout;

    @BindView(R.id.switch_btn)
    Switch mSwitch;

    @BindView(R.id.shop)
    TextView mShop;

    private String shopName;

    @Subscribe
    public void onReceiveShopName(CreateOrderActivity.SelectDeliveryShopEvent event) {
        shopName = event.name;
        mShop.setText(shopName);
    }

    public OrderDelivery(Context context) {
        super(context);
    }

    @Override
    public void postBindView(BaseCell cell) {
        super.postBindView(cell);
        cell.setOnClickListener(mLinearLayout, KEY_CLICK_POS);
        // Setting the listener does not fire it, so the row's starting visibility comes from the
        // layout; INVISIBLE keeps the row's space.
        mSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            mLinearLayout.setVisibility(b ? View.VISIBLE : View.INVISIBLE);
            // Turning the switch off clears only the shown text; shopName keeps the last received
            // name.
            if (!b) mShop.setText("");
                final ArrayMap<String, String> args = new ArrayMap<>();
                // The switch state goes out as "2" when on and "1" when off.
                args.put(EVENT_KEY_SWITCH, b ? "2" : "1");
                postEvent(EVENT_TYPE_SHOP_DELIVERY_SWITCH, SOURCE_ID, args);
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.layout_order_delivery;
    }
}
