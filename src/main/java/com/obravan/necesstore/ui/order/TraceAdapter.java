/*
 * RecyclerView adapter that draws a shipment's tracking entries as a vertical timeline, one
 * item_trace row each. The first row gets the current-position dot and the rest get the
 * earlier-position dot. The last row hides its connecting lines, and every row uses the same
 * layout.
 */
package com.obravan.necesstore.ui.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.order.dto.ExpressDto;

import java.util.ArrayList;
import java.util.List;

public class TraceAdapter extends RecyclerView.Adapter<TraceAdapter.TraceViewHolder> {
    private static final int TYPE_CURR = 0;

    private static final int TYPE_NORMAL = 1;
    private List<ExpressDto.Data.ListBean> mList;
    private LayoutInflater inflater;
    private Context mContext;

    /**
     * The list is stored by reference, and null becomes an empty list, so getItemCount and binding
     * work without checks.
     */
    public TraceAdapter(Context context, List<ExpressDto.Data.ListBean> traceList) {
        this.mContext = context;
        this.mList = traceList;
        if (mList == null) {
            mList = new ArrayList<>();
        }
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public TraceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TraceViewHolder(inflater.inflate(R.layout.item_trace, parent, false));
    }

    @Override
    public void onBindViewHolder(TraceViewHolder holder, int position) {
        ExpressDto.Data.ListBean traceInfo = mList.get(position);
        // Every branch sets the dot and both lines explicitly because recycled holders keep the
        // state of their previous row.
        if (position == 0) {
            holder.dotIv.setImageResource(R.mipmap.cur_position);
        } else {
            holder.dotIv.setImageResource(R.mipmap.last_position);
        }
        // The status text goes into the view with id accept_time_tv, and the time into
        // accept_station_tv.
        holder.acceptTimeTv.setText(traceInfo.status);
        holder.acceptStationTv.setText(traceInfo.time);
//        最后一条数据隐藏竖线
        if (position == mList.size() - 1) {
            // For three entries, rows 0 and 1 keep their lines and row 2 hides them; with one
            // entry, row 0 gets the current dot and no lines.
            holder.timeLineView.setVisibility(View.INVISIBLE);
            holder.dividerLineView.setVisibility(View.INVISIBLE);
        } else {
            holder.timeLineView.setVisibility(View.VISIBLE);
            holder.dividerLineView.setVisibility(View.VISIBLE);
        }
    }

    public class TraceViewHolder extends RecyclerView.ViewHolder {
        private TextView acceptTimeTv, acceptStationTv;
        private ImageView dotIv;
        private View dividerLineView, timeLineView;


        public TraceViewHolder(View itemView) {
            super(itemView);
            acceptTimeTv = itemView.findViewById(R.id.accept_time_tv);
            acceptStationTv = itemView.findViewById(R.id.accept_station_tv);
            dotIv = itemView.findViewById(R.id.dot_iv);
            dividerLineView = itemView.findViewById(R.id.divider_line_view);
            timeLineView = itemView.findViewById(R.id.time_line_view);

        }
    }
}
