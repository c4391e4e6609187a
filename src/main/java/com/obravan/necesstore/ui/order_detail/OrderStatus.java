/*
 * List cell view that shows the order's status name, read from the cell through
 * OrderDetailDto.Data.getStatusName, in the layout_order_status layout.
 */
package com.obravan.necesstore.ui.order_detail;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseRelativeLayout;
import com.obravan.necesstore.ui.order_detail.dto.OrderDetailDto;
import com.tmall.wireless.tangram.structure.BaseCell;

public class OrderStatus extends BaseRelativeLayout {

    public OrderStatus(Context context) {
        super(context);
    }

    public static final String TYPE = "OrderStatus";

    @BindView(R.id.statusRl)
    RelativeLayout statusRl;
    @BindView(R.id.statusTv)
    TextView statusTv;

    /**
     * Only the status text is set; statusRl is bound but not changed, and the base bind is not
     * called here.
     */
    @Override
    public void postBindView(BaseCell cell) {
        statusTv.setText(OrderDetailDto.Data.getStatusName(cell));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_order_status;
    }
}
