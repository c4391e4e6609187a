/*
 * A list row for a credits entry. On bind, it fills its three text views with the method, value
 * and creation time, read from the cell through BalanceDetailDto's AmountListBean getters.
 */
package com.obravan.necesstore.ui.credits;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.ui.balance.dto.BalanceDetailDto;
import com.tmall.wireless.tangram.structure.BaseCell;

public class PointItem extends BaseLinearLayout {

    public static final String TYPE = "PointItem";

    @BindView(R.id.actionTv)
    TextView actionTv;

    @BindView(R.id.amountTv)
    TextView amountTv;

    @BindView(R.id.createTimeTv)
    TextView createTimeTv;

    public PointItem(Context context) {
        super(context);
    }

    @Override
    public void postBindView(BaseCell cell) {
        // The views are filled straight from the cell on every bind, so a reused row shows the new
        // entry's text in all three fields.
        actionTv.setText(BalanceDetailDto.Data.AmountListBean.getMethod(cell));
        amountTv.setText(BalanceDetailDto.Data.AmountListBean.getValue(cell));
        createTimeTv.setText(BalanceDetailDto.Data.AmountListBean.getCreated(cell));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.point_item;
    }
}
