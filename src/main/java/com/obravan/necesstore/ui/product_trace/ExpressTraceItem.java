/*
 * A Tangram cell view for one step of an express trace: it shows the step's time and status
 * through ExpressDto.Data.ListBean getters, picks the dot image from the cell's position, and
 * hides the connecting lines for the last step.
 */
package com.obravan.necesstore.ui.product_trace;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.ui.order.dto.ExpressDto;
import com.tmall.wireless.tangram.structure.BaseCell;

public class ExpressTraceItem extends BaseLinearLayout {
    public static final String TYPE = "ExpressTraceItem";

    @BindView(R.id.accept_time_tv)
    TextView acceptTimeTv;
    @BindView(R.id.accept_station_tv)
    TextView acceptStationTv;
    @BindView(R.id.dot_iv)
    ImageView dotIv;
    @BindView(R.id.divider_line_view)
    View dividerLineView;
    @BindView(R.id.time_line_view)
    View timeLineView;

    public ExpressTraceItem(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_trace;
    }

    @Override
    public void postBindView(BaseCell cell) {
        // The first entry is the current position
        if (cell.pos == 0) {
            dotIv.setImageResource(R.mipmap.cur_position);
        } else {
            dotIv.setImageResource(R.mipmap.last_position);
        }
        acceptTimeTv.setText(ExpressDto.Data.ListBean.getTime(cell));
        acceptStationTv.setText(ExpressDto.Data.ListBean.getStatus(cell));
        // Both branches set visibility because one view object can be bound to different cells in
        // turn; without the else, a view first bound to the last step would keep its lines hidden
        // when reused. INVISIBLE, unlike GONE, keeps the lines' space so the row does not shift.
        if (ExpressDto.Data.ListBean.isLast(cell)){
            timeLineView.setVisibility(View.INVISIBLE);
            dividerLineView.setVisibility(View.INVISIBLE);
        } else {
            timeLineView.setVisibility(View.VISIBLE);
            dividerLineView.setVisibility(View.VISIBLE);
        }
    }
}
