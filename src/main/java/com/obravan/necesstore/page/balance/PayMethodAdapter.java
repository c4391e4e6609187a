/*
 * Adapter for the withdrawal payment-method list. Each row shows an icon and a name, a selection
 * marker on one row, and a "修改" or "绑定" action that depends on the item's binding flag. Tapping a
 * row moves the single selection, and tapping the action reports the item's pfn and flag to the
 * registered listener. The changeBindingStatus and changeUnBindingStatus methods flip that flag in
 * the shared list and redraw it, so the action label updates.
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
import com.obravan.necesstore.ui.balance.dto.CashOutShowDto;
import com.obravan.necesstore.utils.ImageLoader;

import java.util.List;

public class PayMethodAdapter extends RecyclerView.Adapter<PayMethodAdapter.MyViewHolder> {

    private List<CashOutShowDto.PaymentItem> list;

    private Context mContext;

    /**
     * Index of the selected row, which starts at the first row. Because getPaySelectMethod reads
     * list.get of this index, the list must not be empty when it is called.
     */
    private int selectPostion = 0;

    private OnWsClickListener onWsClickListener;

    public PayMethodAdapter(Context mContext, List<CashOutShowDto.PaymentItem> list) {
        this.list = list;
        this.mContext = mContext;
    }

    /**
     * 改变绑定状态
     */
    public void changeBindingStatus(String pfn) {
        // Only the first item whose pfn matches is marked. If nothing matches, the list is
        // unchanged but is still redrawn.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).pfn.equals(pfn)) {
                list.get(i).binding_flag = true;
                break;
            }
        }

        notifyDataSetChanged();
    }

    /**
     * 改变绑定状态
     */
    public void changeUnBindingStatus(String pfn) {
        // Mirrors changeBindingStatus but clears the flag, again stopping at the first match.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).pfn.equals(pfn)) {
                list.get(i).binding_flag = false;
                break;
            }
        }

        notifyDataSetChanged();
    }

    public String getPaySelectMethod() {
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

        // Both branches keep the action visible and differ only in the label, which is "修改" for
        // bound items and "绑定" for unbound ones.
        if (list.get(position).binding_flag) {
            holder.wsTv.setVisibility(View.VISIBLE);
            holder.wsTv.setText("修改");
        } else {
            holder.wsTv.setVisibility(View.VISIBLE);
            holder.wsTv.setText("绑定");
        }

        // The listener captures the position from bind time, and each rebind replaces it with a
        // new one.
        holder.wsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onWsClickListener != null) {
                    // Sends the current flag along with the pfn, so the receiver can tell a bind
                    // request from an edit of an existing one.
                    onWsClickListener.onWS(list.get(position).pfn, list.get(position).binding_flag);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Redraws every row so the old marker hides and the new one shows. For example,
                // with row 0 selected, tapping row 2 sets the index to 2, and after the redraw
                // only row 2 is visible as selected.
                selectPostion = position;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnWsClickListener(OnWsClickListener onWsClickListener) {
        this.onWsClickListener = onWsClickListener;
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

    /**
     * Callback for the per-row action, where isBound is the item's binding flag at the moment of
     * the tap.
     */
    public interface OnWsClickListener {
        void onWS(String pfn, boolean isBound);
    }
}
