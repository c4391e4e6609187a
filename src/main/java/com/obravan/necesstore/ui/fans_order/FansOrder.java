/*
 * Renders one fan order as a list row: postBindView reads the order code, creation time, product
 * images, product count and price from the Tangram cell through FansOrderDto's static readers and
 * writes them into views from fans_order_item. Product thumbnails go to a horizontally scrolling
 * RecyclerView that uses the same adapter as CellManageOrder.
 */
package com.obravan.necesstore.ui.fans_order;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.page.dialog.ProductBuyDialog;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.ui.manage_oder.CellManageOrder;
import com.obravan.necesstore.utils.AppUtils;
import com.tmall.wireless.tangram.structure.BaseCell;

public class FansOrder extends BaseLinearLayout {
    /**
     * Created once in the constructor and refilled on every bind, so a recycled row keeps the same
     * adapter.
     */
    private CellManageOrder.Adapter mAdapter;
    /**
     * Type key that OrderListBean.convert stamps onto each order bean.
     */
    public static final String TYPE = "FansOrder";
    @BindView(R.id.timeTv)
    TextView timeTv;
    @BindView(R.id.amountTv)
    TextView amountTv;
    @BindView(R.id.pointTv)
    TextView pointTv;
    @BindView(R.id.redPacketTv)
    TextView redPacketTv;
    @BindView(R.id.moneyTv)
    TextView moneyTv;
    @BindView(R.id.pNameTv)
    TextView pNameTv;
    @BindView(R.id.product_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.orderNumTv)
    TextView orderNumTv;

    public FansOrder(Context context) {
        super(context);
        mAdapter = new CellManageOrder.Adapter(context);
        // The views are used right after super(context), so the superclass constructor must
        // already have inflated the layout and bound these fields.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mRecyclerView.setAdapter(mAdapter);
        // Puts an 8 dp gap between thumbnails, converted to pixels for the screen density.
        mRecyclerView.addItemDecoration(new ProductBuyDialog.SpaceItemDecoration(AppUtils.dip2px(context, 8)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fans_order_item;
    }

    @Override
    public void postBindView(BaseCell cell) {
        orderNumTv.setText(FansOrderDto.Data.OrderListBean.getOrderCode(cell));
        timeTv.setText(FansOrderDto.Data.OrderListBean.getTime(cell));
        mAdapter.setProductsList(FansOrderDto.Data.OrderListBean.getProductImageList(cell));
        // Shows the count of product kinds, so three products display as 共3种.
        pNameTv.setText(String.format("共%s种", FansOrderDto.Data.OrderListBean.getProductSize(cell)));
        amountTv.setText(String.format("￥%s", FansOrderDto.Data.OrderListBean.getAmount(cell)));
    }
}
