/*
 * Renders one order as a list item whose products appear as full rows in a vertical RecyclerView,
 * each with name, image, quantity, price and option text. postBindView reads totals, button state
 * and the product list from a BaseCell through ManageOrderDto.Data. It hands the order id and
 * products to the nested adapter and registers click codes for the card and its two buttons.
 * Tapping any product row opens the order detail page for the adapter's current order id.
 */
package com.obravan.necesstore.ui.manage_oder;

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
import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.page.dialog.ProductBuyDialog;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.ui.manage_oder.dto.ManageOrderDto;
import com.obravan.necesstore.utils.AppUtils;
import com.obravan.necesstore.utils.ImageLoader;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.List;
import java.util.Locale;

public class ManageOrderItem extends BaseLinearLayout {
    public static final String TYPE = "ManageOrderItem";
    /**
     * These click codes share values with CellManageOrder; there is no delete code here.
     */
    public static final int CLICK_CARD = 11;
    public static final int CLICK_NEGATIVE = 12;
    public static final int CLICK_POSITIVE = 13;
    @BindView(R.id.product_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.compute)
    TextView mCompute;
    @BindView(R.id.negative)
    TextView mNegative;
    @BindView(R.id.positive)
    TextView mPositive;

    private Adapter mAdapter;

    public ManageOrderItem(Context context) {
        super(context);
        mAdapter = new Adapter(context);
        // The default LinearLayoutManager orientation is vertical, unlike the horizontal image
        // strip in CellManageOrder.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new ProductBuyDialog.SpaceItemDecoration(AppUtils.dip2px(context, 8)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_manage_order;
    }

    @Override
    public void postBindView(BaseCell cell) {
        super.postBindView(cell);
        // Both values go through %s, so they appear in their plain string form, with no rounding
        // or digit grouping applied by the format.
        mCompute.setText(String.format(Locale.CHINA, "共计%s商品 合计￥%s", ManageOrderDto.Data.getOrderCount(cell), ManageOrderDto.Data.getOrderPrice(cell)));
        mNegative.setVisibility(ManageOrderDto.Data.getNegativeVisible(cell));
        mNegative.setText(ManageOrderDto.Data.getNegativeTxt(cell));
        mPositive.setVisibility(ManageOrderDto.Data.getPositiveVisible(cell));
        mPositive.setText(ManageOrderDto.Data.getPositiveTxt(cell));
        mAdapter.setOrderId(ManageOrderDto.Data.getOrderId(cell));
        // An empty or null product list clears the rows from any order bound earlier.
        mAdapter.setProductsList(ManageOrderDto.Data.getProductList(cell));
        // Listeners are registered on each bind, tying the card and both buttons to the cell now
        // bound.
        cell.setOnClickListener(this, CLICK_CARD);
        cell.setOnClickListener(mNegative, CLICK_NEGATIVE);
        cell.setOnClickListener(mPositive, CLICK_POSITIVE);
    }


    public static class Adapter extends RecyclerView.Adapter<Holder> {
        private Context mContext;
        private List<ManageOrderDto.Products> mProductsList;

        /**
         * Shared by all rows, and read when a row is clicked, not when it is bound.
         */
        private String mOrderId;

        public Adapter(Context context) {
            mContext = context;
        }

        /**
         * Replaces the list; null or empty input leaves no rows, as getItemCount reports 0.
         */
        public void setProductsList(List<ManageOrderDto.Products> productsList) {
            mProductsList = productsList;
            notifyDataSetChanged();
        }


        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_manage_order_product, parent, false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Reached only for positions below getItemCount, which is 0 for a null or empty list.
            ManageOrderDto.Products products = mProductsList.get(position);
            holder.mName.setText(products.name);
            ImageLoader.load(mContext, holder.mImageView, products.image);
            // Quantity gets an x prefix, so 3 becomes "x3". Price gets a ￥ prefix, so 12 becomes
            // "￥12".
            holder.mCount.setText(String.format(Locale.CHINA, "x%s", products.quantity));
            holder.mPrice.setText(String.format(Locale.CHINA, "￥%s", products.price));
            holder.mParameters.setText(products.option_union_name);
            // The lambda reads mOrderId when tapped, so every row opens the id most recently
            // passed to setOrderId, which postBindView sets on each bind.
            holder.itemView.setOnClickListener(v -> NavigationController.goToOrderDetailPage(mOrderId));
        }


        @Override
        public int getItemCount() {
            return AppUtils.isEmpty(mProductsList) ? 0 : mProductsList.size();
        }

        public void setOrderId(String orderId) {
            mOrderId = orderId;
        }
    }

    /**
     * Caches the five row views by id once per row view.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        ImageView mImageView;
        TextView mName;
        TextView mPrice;
        TextView mCount;
        TextView mParameters;

        public Holder(@NonNull View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.image);
            mName = itemView.findViewById(R.id.name);
            mPrice = itemView.findViewById(R.id.price);
            mCount = itemView.findViewById(R.id.count);
            mParameters = itemView.findViewById(R.id.parameters);
        }
    }
}
