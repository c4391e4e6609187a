/*
 * Renders one order as a card. postBindView copies the order code, product count, status text and
 * color, and button labels and visibility out of a BaseCell through ManageOrderDto.Data getters.
 * It passes the product image strings to a nested adapter that lays them out in a horizontal
 * RecyclerView. Taps on the card, its two action buttons and the delete icon are registered on the
 * cell under distinct click codes, so a handler can tell them apart. The adapter lives as long as
 * the card and is refilled on every bind.
 */
package com.obravan.necesstore.ui.manage_oder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.page.dialog.ProductBuyDialog;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.ui.manage_oder.dto.ManageOrderDto;
import com.obravan.necesstore.utils.AppUtils;
import com.obravan.necesstore.utils.ImageLoader;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.List;

public class CellManageOrder extends BaseLinearLayout {
    public static final String TYPE = "CellManageOrder";
    /**
     * Click codes passed to cell.setOnClickListener. The values 11 to 13 match those in
     * ManageOrderItem, and 14 is used only here.
     */
    public static final int CLICK_CARD = 11;
    public static final int CLICK_NEGATIVE = 12;
    public static final int CLICK_POSITIVE = 13;
    public static final int CLICK_DELETE = 14;
    @BindView(R.id.order_code)
    TextView order_code;
    @BindView(R.id.products_size)
    TextView products_size;
    @BindView(R.id.status_name)
    TextView status_name;
    @BindView(R.id.product_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.negative)
    TextView negative;
    @BindView(R.id.positive)
    TextView positive;
    @BindView(R.id.deleteImage)
    ImageView deleteImage;

    private Adapter mAdapter;

    /**
     * The adapter and layout manager are created once here and reused for every order this card is
     * bound to.
     */
    public CellManageOrder(Context context) {
        super(context);
        mAdapter = new Adapter(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(mAdapter);
        // A gap of 8 dp, converted to pixels for the screen density, goes between neighbouring
        // images.
        mRecyclerView.addItemDecoration(new ProductBuyDialog.SpaceItemDecoration(AppUtils.dip2px(context, 8)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_manage_order;
    }

    @Override
    public void postBindView(BaseCell cell) {
        super.postBindView(cell);
        order_code.setText(String.format("订单号：%s", ManageOrderDto.Data.getOrderCode(cell)));
        products_size.setText(String.format("共%s种", ManageOrderDto.Data.getProductSize(cell)));
        status_name.setText(ManageOrderDto.Data.getStatusName(cell));
        status_name.setTextColor(ManageOrderDto.Data.getStatusColor(cell));
        // An empty or null image list clears the previous list, so a recycled card does not
        // keep the images of an earlier order.
        mAdapter.setProductsList(ManageOrderDto.Data.getProductImageList(cell));
        negative.setVisibility(ManageOrderDto.Data.getNegativeVisible(cell));
        positive.setVisibility(ManageOrderDto.Data.getPositiveVisible(cell));
        negative.setText(ManageOrderDto.Data.getNegativeTxt(cell));
        positive.setText(ManageOrderDto.Data.getPositiveTxt(cell));
        // Listeners are set on every bind rather than once in the constructor, since each
        // registration is tied to the cell being bound.
        cell.setOnClickListener(negative, CLICK_NEGATIVE);
        cell.setOnClickListener(positive, CLICK_POSITIVE);
        cell.setOnClickListener(deleteImage, CLICK_DELETE);
        cell.setOnClickListener(this, CLICK_CARD);
    }


    /**
     * Holds the image strings for one card's products. The list reference is stored as given, not
     * copied, so the adapter reads whatever the caller's list holds at bind time.
     */
    public static class Adapter extends RecyclerView.Adapter<Holder> {
        private Context mContext;
        private List<String> mProductsList;

        private String mOrderId;

        public Adapter(Context context) {
            mContext = context;
        }

        public void setProductsList(List<String> productsList) {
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
            // The info area is hidden on every bind because this adapter shares the row layout
            // with ManageOrderItem but shows only the image.
            holder.infoRl.setVisibility(View.GONE);
            // Only reached for positions below getItemCount, which is 0 for a null or empty list,
            // so get() never runs on a null list.
            ImageLoader.load(mContext, holder.mImageView, mProductsList.get(position));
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
     * Looks up the image and info area by id once per row view, so binding avoids repeated
     * findViewById calls.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        ImageView mImageView;
        RelativeLayout infoRl;

        public Holder(@NonNull View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.image);
            infoRl = itemView.findViewById(R.id.infoRl);
        }
    }
}
