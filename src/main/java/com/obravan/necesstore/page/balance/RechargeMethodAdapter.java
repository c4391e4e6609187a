/*
 * Adapter for the recharge payment-method list. Each row shows an icon, a name and a selection
 * marker, and tapping a row moves the single selection. It reuses the row layout of the withdrawal
 * list but hides the bind or edit action. The caller reads the chosen method's pfn through
 * getPaySelectMethod.
 */
package com.obravan.necesstore.page.balance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.balance.dto.RechargeShowDto;
import com.obravan.necesstore.utils.ImageLoader;

import java.util.List;

public class RechargeMethodAdapter extends RecyclerView.Adapter<RechargeMethodAdapter.MyViewHolder> {

    private List<RechargeShowDto.PaymentItem> list;

    private Context mContext;

    /**
     * Selected index, which defaults to the first row.
     */
    private int selectPostion = 0;

    public RechargeMethodAdapter(Context mContext, List<RechargeShowDto.PaymentItem> list) {
        this.list = list;
        this.mContext = mContext;
    }

    public String getPaySelectMethod() {
        // Throws if the list is empty, because the default index 0 would then be out of range.
        return list.get(selectPostion).pfn;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.paymethod_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if (selectPostion == position) {
            holder.paySelectImage.setVisibility(View.VISIBLE);
        } else {
            holder.paySelectImage.setVisibility(View.INVISIBLE);
        }
        ImageLoader.load(mContext, holder.payImage, list.get(position).icon);
        holder.payNameTv.setText(list.get(position).name);
        // INVISIBLE rather than GONE, so the hidden action still takes up its space and the row
        // layout matches the withdrawal list.
        holder.wsTv.setVisibility(View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A full redraw keeps exactly one marker visible, because every row compares its
                // position against the new index.
                selectPostion = position;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView wsTv;
        public TextView payNameTv;
        public ImageView payImage;
        public ImageView paySelectImage;

        public MyViewHolder(View view) {
            super(view);
            wsTv = view.findViewById(R.id.wsTv);
            payNameTv = view.findViewById(R.id.payNameTv);
            payImage = view.findViewById(R.id.payImage);
            paySelectImage = view.findViewById(R.id.paySelectImage);
        }
    }
}
