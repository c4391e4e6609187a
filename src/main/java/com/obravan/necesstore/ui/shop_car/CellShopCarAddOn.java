/*
 * A cart cell for the stats record, whose type StatsData.convert sets to this class's TYPE; it
 * binds two text views and leaves cell binding to the base class.
 */
package com.obravan.necesstore.ui.shop_car;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.tmall.wireless.tangram.structure.BaseCell;

public class CellShopCarAddOn extends BaseLinearLayout {
    /**
     * StatsData.convert writes this value into the stats record's type, so the record and this
     * view share this key.
     */
    public final static String TYPE = "CellShopCarAddOn";

    @BindView(R.id.fee_msg)
    TextView fee_msg;
    @BindView(R.id.free_diff)
    TextView free_diff;

    public CellShopCarAddOn(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_shop_car_add_on;
    }

    @Override
    public void postBindView(BaseCell cell) {
        super.postBindView(cell);
    }
}
