/*
 * Lets the user pick a payment method for an order in a bottom sheet, then opens the pay page.
 * show(orderId) opens the sheet, empties the list and requests the order's payment types. The
 * response fills the adapter and the count and price labels. Tapping a row marks that method as
 * checked in the response data and redraws the list. Submit passes the checked method and the
 * price to the pay page, then dismisses the sheet.
 */
package com.obravan.necesstore.page.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.page.dialog.dto.PayTypeDto;
import com.obravan.necesstore.utils.AppUtils;
import com.obravan.necesstore.utils.ImageLoader;

import java.util.Locale;

public class PayTypeDialog extends BaseBottomDialog {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.count)
    TextView     mCount;
    @BindView(R.id.price)
    TextView     mPrice;
    @BindView(R.id.submit)
    Button       mSubmit;

    private Adapter mAdapter;
    private String  mOrderId;

    public PayTypeDialog(@NonNull Context context) {
        super(context);
        // The views were already bound by the base constructor, so they can be used here.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new Adapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
        // mOrderId is read at click time, so it always holds the id from the latest show.
        mSubmit.setOnClickListener(v -> payForOrder(mOrderId));
    }

    private void payForOrder(String orderId) {
        // Until the payment list loads, the adapter reports submit as disabled.
        if (mAdapter.isDisableSubmit()) {
            showToast("请选择支付方式");
            return;
        }
        NavigationController
            .goToPayPage(orderId, mAdapter.getPayImage(), mAdapter.getCheckedPayFn(),
                mAdapter.getCheckedPayName(), mAdapter.getPrice());
        dismiss();
    }

    @Override public void show(String orderId) {
        super.show();
        mOrderId = orderId;
        // Clearing first drops the previous order's list and selection, so submit stays disabled
        // until this order's data arrives.
        mAdapter.setData(null);
        subscribeSingle(getApi().getPayType(getToken(), mOrderId), dto -> {
            mAdapter.setData(dto);
            mCount.setText(
                String.format(Locale.CHINA, "共计%s件", dto.data.amount));
            mPrice.setText(String.format(Locale.CHINA, "￥%s", dto.data.price));
        });
    }

    @Override protected int getLayoutId() {
        return R.layout.dialog_pay_type;
    }

    static class Adapter extends RecyclerView.Adapter<Adapter.Holder> {

        private PayTypeDto mDto;
        private Context mContext;

        public Adapter(Context context) {
            mContext = context;
        }

        @NonNull @Override
        public Adapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView =
                LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_pay_type, parent, false);
            return new Holder(itemView);
        }

        @Override public void onBindViewHolder(@NonNull Adapter.Holder holder, int position) {
            // Only reached when getItemCount is above zero, so mDto is non-null here.
            PayTypeDto.Payment payment = mDto.data.payment.get(position);
            ImageLoader.load(mContext, holder.mImageView, payment.icon);
            holder.mTextView.setText(payment.name);
            holder.itemView.setOnClickListener(v -> {
                // Tapping the already selected row does nothing. Otherwise the new method is
                // marked and every row is rebound, so each checkbox follows payment.isChecked().
                if (holder.mCheckBox.isSelected()) return;
                mDto.data.setCheckedPayType(payment.pfn);
                notifyDataSetChanged();
            });
            holder.mCheckBox.setSelected(payment.isChecked());
        }

        @Override public int getItemCount() {
            // Zero while no data is loaded or the payment list is empty, which keeps
            // onBindViewHolder away from a null mDto.
            return mDto != null && !AppUtils.isEmpty(mDto.data.payment) ? mDto.data.payment.size()
                : 0;
        }

        public void setData(PayTypeDto dto) {
            mDto = dto;
            notifyDataSetChanged();
        }

        /**
         * These getters assume loaded data. payForOrder calls them only after isDisableSubmit
         * returns false, which requires mDto to be non-null.
         */
        public String getCheckedPayFn() {
            return mDto.data.getCheckedPayFn();
        }

        public boolean isDisableSubmit() {
            return mDto == null || mDto.data.isDisableSubmit();
        }

        public String getCheckedPayName() {
            return mDto.data.getCheckedPayName();
        }

        public String getPayImage() {
            return mDto.data.getCheckPayImage();
        }

        public String getPrice() {
            return mDto.data.price;
        }

        static class Holder extends RecyclerView.ViewHolder {

            private ImageView mImageView;
            private TextView  mTextView;
            /**
             * A TextView whose selected state stands for the check mark.
             */
            private TextView  mCheckBox;

            public Holder(@NonNull View itemView) {
                super(itemView);
                mImageView = itemView.findViewById(R.id.image);
                mTextView = itemView.findViewById(R.id.text);
                mCheckBox = itemView.findViewById(R.id.checkbox);
            }
        }
    }
}
