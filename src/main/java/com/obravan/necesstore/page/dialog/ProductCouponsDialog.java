/*
 * Bottom-sheet dialog that lists coupons in one of two modes fixed at construction. In receive
 * mode each row has a button that claims its coupon with getApi().getCoupons; in select mode,
 * tapping a row closes the dialog and reports the coupon id and name to the caller. Data comes in
 * through the IData interface, and show() gives it and the listener to the adapter before
 * displaying. dismiss() passes "-1" to setCouponChecked, and a row with a multi-line description
 * can be expanded and collapsed.
 */
package com.obravan.necesstore.page.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.utils.AppUtils;
import com.obravan.necesstore.utils.CacheManager;

import java.util.List;

/**
 * 优惠券弹出
 */
@SuppressLint("SetTextI18n")
public class ProductCouponsDialog extends BaseBottomDialog {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.doNotUseCouponTv)
    TextView doNotUseCouponTv;
    private Adapter mAdapter;

    public static final int RECEIVE_COUPON_MODE = 1;    //优惠券的“领取”模式
    public static final int SELECT_COUPON_MODE = 2;     //优惠券的“选择”模式

    /**
     * With -1 the constructor returns right after storing it, so no layout manager, adapter or "do
     * not use" listener is set up.
     */
    private int curMode = -1;                           //当前的模式

    public ProductCouponsDialog(Context context, int curMode) {
        super(context);
        this.curMode = curMode;
        if (curMode == -1)
            return;
        if (curMode == RECEIVE_COUPON_MODE) {
            //领取优惠券模式
            titleTv.setText("领取优惠券");
            doNotUseCouponTv.setVisibility(View.GONE);
        } else if (curMode == SELECT_COUPON_MODE) {
            // 选择优惠券模式
            titleTv.setText("选择优惠券");
            doNotUseCouponTv.setVisibility(View.VISIBLE);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new Adapter(curMode);
        mRecyclerView.setAdapter(mAdapter);

        doNotUseCouponTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 选择"不使用优惠券"
                dismiss();
            }
        });
    }

    /**
     * The adapter receives the data before the dialog is shown.
     */
    public void show(IData data, OnSelectedCoupons listener) {
        mAdapter.setCoupons(data, listener);
        super.show();
    }

    @Override
    public void dismiss() {
        // After closing, resetData passes "-1" to setCouponChecked on whatever data was last
        // accepted.
        super.dismiss();
        mAdapter.resetData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_product_coupons;
    }

    public class Adapter extends RecyclerView.Adapter<Adapter.Holder> {

        /**
         * Taken from mData.getCouponsForAdapter() when setCoupons succeeds and kept as that
         * reference.
         */
        private List<IData.ICoupon> mCoupons;
        private IData mData;
        private OnSelectedCoupons mListener;
        private int adapterMode;

        public Adapter(int mode) {
            this.adapterMode = mode;
        }

        /**
         * Only a check does anything; all rows are redrawn when setCouponChecked returns true.
         */
        public void onChecked(boolean isChecked, String couponCode) {
            if (isChecked) {
                if (mData.setCouponChecked(couponCode)) {
                    notifyDataSetChanged();
                }
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_item_product_coupons, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // In select mode the button is INVISIBLE rather than GONE, so it still takes its place
            // in the row layout.
            if (adapterMode == RECEIVE_COUPON_MODE) {
                holder.receiveTv.setVisibility(View.VISIBLE);
            } else {
                holder.receiveTv.setVisibility(View.INVISIBLE);
            }
            IData.ICoupon coupon = mCoupons.get(position);
            holder.receiveTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button text is the state: only a row showing "立刻领取" sends a request, and
                    // success switches it to "已领取", so later taps send nothing.
                    if (holder.receiveTv.getText().toString().trim().equals("立刻领取")) {
                        subscribeSingle(getApi().getCoupons(CacheManager.getInstance().getToken(), coupon.getId()), dto -> {
                            holder.receiveTv.setText("已领取");
                        });
                    }
                }
            });
            holder.couponPriceTv.setText(coupon.getFacePrice());
            holder.couponNameTv.setText(coupon.getName());
            holder.couponDateTv.setText(coupon.getStartTime() + "至" + coupon.getEndTime());
            holder.couponDetailTv.setText(coupon.getDetail());
            if (coupon.isReceived()) {
                holder.receiveTv.setText("已领取");
                holder.receiveTv.setBackground(null);
            } else {
                holder.receiveTv.setText("立刻领取");
                holder.receiveTv.setBackground(getContext().getResources().getDrawable(R.drawable.bg_white_corner_3));
            }
            // The line count is known only after layout, so the check is posted. It runs only
            // while the arrow is INVISIBLE; once a long description makes it VISIBLE, later binds
            // of this holder skip the check.
            holder.couponDetailTv.post(new Runnable() {
                @Override
                public void run() {
                    if (holder.expandImage.getVisibility() != View.INVISIBLE) {
                        return;
                    }
                    if (holder.couponDetailTv.getLineCount() < 2) {
                        holder.expandImage.setVisibility(View.INVISIBLE);
                    } else {
                        holder.expandImage.setVisibility(View.VISIBLE);
                        holder.couponDetailTv.setLines(1);
                    }
                }
            });
            holder.expandImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.expandImage.setRotationX(0.5f);
                    holder.expandImage.setRotationY(0.5f);
                    // A rotation of 0 means collapsed: a tap lifts the line limit and turns the
                    // arrow 180°. Any other rotation collapses the text back to one line and
                    // resets the arrow to 0.
                    if (holder.expandImage.getRotation() == 0.0f) {
                        holder.couponDetailTv.setMaxLines(Integer.MAX_VALUE);
                        holder.expandImage.setRotation(180f);
                    } else {
                        holder.couponDetailTv.setMaxLines(1);
                        holder.expandImage.setRotation(0f);
                    }
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In receive mode a row tap does nothing. In select mode the dialog closes
                    // first, which runs resetData, and then the listener receives the id and name.
                    if (adapterMode == SELECT_COUPON_MODE) {
                        //如果是“选择优惠券模式”，点击Item即选中该优惠券并关闭弹窗
                        dismiss();
                        mListener.onSelectedCoupons(coupon.getId(), coupon.getName());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return AppUtils.isEmpty(mCoupons) ? 0 : mCoupons.size();
        }

        public void setCoupons(IData coupons, OnSelectedCoupons listener) {
            // Null or empty input is ignored, so any earlier data, listener and list stay in
            // place.
            if (coupons != null && !AppUtils.isEmpty(coupons.getCouponsForAdapter())) {
                mData = coupons;
                mListener = listener;
                mCoupons = mData.getCouponsForAdapter();
                notifyDataSetChanged();
            }
        }

        /**
         * Both getters go straight to mData, which only a successful setCoupons sets.
         */
        public String getSelectedCouponId() {
            return mData.getSelectedCouponId();
        }

        public String getSelectedCouponName() {
            return mData.getSelectedCouponName();
        }

        public void resetData() {
            if (mData != null) {
                mData.setCouponChecked("-1");
            }
        }

        class Holder extends RecyclerView.ViewHolder {

            TextView couponPriceTv;
            TextView couponNameTv;
            TextView couponDateTv;
            TextView receiveTv;
            TextView couponDetailTv;
            ImageView expandImage;

            public Holder(@NonNull View itemView) {
                super(itemView);
                couponPriceTv = itemView.findViewById(R.id.couponPriceTv);
                couponNameTv = itemView.findViewById(R.id.couponNameTv);
                couponDateTv = itemView.findViewById(R.id.couponDateTv);
                receiveTv = itemView.findViewById(R.id.receiveTv);
                couponDetailTv = itemView.findViewById(R.id.couponDetailTv);
                expandImage = itemView.findViewById(R.id.expandImage);
            }
        }
    }

    public interface OnSelectedCoupons {
        void onSelectedCoupons(String couponCode, String couponName);
    }

    /**
     * Supplies the coupon rows; the boolean from setCouponChecked decides whether onChecked
     * redraws the list.
     */
    public interface IData {
        List<ICoupon> getCouponsForAdapter();

        boolean setCouponChecked(String couponCode);

        String getSelectedCouponId();

        String getSelectedCouponName();

        /**
         * The start and end times are shown joined by "至", and isReceived chooses the button's
         * text and background.
         */
        interface ICoupon {
            boolean isChecked();

            void setSelected(boolean isSelected);

            String getFacePrice();

            String getId();

            String getName();

            String getStartTime();

            String getEndTime();

            String getDetail();

            boolean isReceived();
        }
    }
}
