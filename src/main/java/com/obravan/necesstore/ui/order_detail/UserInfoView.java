/*
 * List cell view that shows the shipping contact and address, read through OrderDetailDto.Data's
 * static getters, in the layout_order_user_info layout.
 */
package com.obravan.necesstore.ui.order_detail;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.ui.order_detail.dto.OrderDetailDto;
import com.tmall.wireless.tangram.eventbus.Event;
import com.tmall.wireless.tangram.structure.BaseCell;

public class UserInfoView extends BaseLinearLayout {
    public static final String TYPE = "UserInfoView";

    public static final int CLICK_ADDRESS = 21;


    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.address)
    TextView address;

    public UserInfoView(Context context) {
        super(context);
    }

    /**
     * This override and cellInited only delegate to the base class.
     */
    @Override
    public void receiveEvent(Event event) {
        super.receiveEvent(event);
    }

    @Override
    public void cellInited(BaseCell cell) {
        super.cellInited(cell);

    }

    /**
     * Joins name and phone with one space, so "A" and "123" give "A 123"; String.format writes a
     * null value as "null". The base bind is not called here.
     */
    @Override
    public void postBindView(BaseCell cell) {
        name.setText(String.format("%s %s", OrderDetailDto.Data.getShippingName(cell), OrderDetailDto.Data.getShippingPhone(cell)));
        address.setText(OrderDetailDto.Data.getAddress(cell));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_order_user_info;
    }
}
