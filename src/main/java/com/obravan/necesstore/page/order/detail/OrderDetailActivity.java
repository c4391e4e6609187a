/*
 * Shows one order's detail page, laid out from the ORDER_DETAIL Tangram resource, with a
 * two-button action bar that changes with the order status. initViews passes the routed order id
 * to the presenter. The presenter loads the order and calls initActionBar with its status, which
 * relabels the buttons and stores the status that the click listeners switch on. A click either
 * opens a local screen (the payment dialog or shipping tracking) or asks the presenter to update
 * the order.
 */
package com.obravan.necesstore.page.order.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetTangramOptions;
import com.obravan.necesstore.base.activity.BaseMVPActivity;
import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.navigation.RouterConstants;
import com.obravan.necesstore.page.dialog.PayTypeDialog;
import com.obravan.necesstore.ui.order_detail.OrderProduct;
import com.obravan.necesstore.ui.order_detail.UserInfoView;
import com.obravan.necesstore.utils.TangramResourceEnum;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.Arrays;
import java.util.List;

@ContentView(layoutId = R.layout.activity_order_detail)
@Presenter(OrderDetailPresenter.class)
@SetTangramOptions(json = TangramResourceEnum.ORDER_DETAIL)
@Route(path = RouterConstants.Order.ORDER_DETAIL)
public class OrderDetailActivity extends BaseMVPActivity<IOrderDetail.Presenter> implements IOrderDetail.View {

    public static final String KEY_ORDER_ID = "KEY_ORDER_ID";

    @BindView(R.id.action_root)
    LinearLayout mActionRoot;
    @BindView(R.id.positive)
    TextView mPositive;
    @BindView(R.id.negative)
    TextView mNegative;

    /**
     * Filled from the KEY_ORDER_ID Intent extra by router injection; it goes to the presenter and
     * is reused for payment and shipping lookups.
     */
    @Autowired(name = KEY_ORDER_ID)
    String orderId;

    /**
     * Last status given to initActionBar; both click listeners switch on it, so each click acts on
     * what the action bar currently shows.
     */
    private String mOrderStatus;

    @Override
    protected void initViews() {
        getPresenter().setOrderId(orderId);
        // Positive button: status "1" opens the payment dialog and "4" confirms receipt; any other
        // status does nothing, and initActionBar hides this button for those statuses.
        mPositive.setOnClickListener(view -> {
            switch (mOrderStatus) {
                case "1":
                    pay();
                    break;
                case "4":
                    confirmReceive();
                    break;
                default:
            }
        });
        // Negative button: status "4" opens shipping tracking, and every other status deletes the
        // order.
        mNegative.setOnClickListener(view -> {
            switch (mOrderStatus) {
                case "4":
                    checkShipping();
                    break;
                default:
                    deleteOrder();
            }
        });
    }

    private void deleteOrder() {
        getPresenter().deleteOrder();
    }

    private void checkShipping() {
        NavigationController.goToOrderExpress(orderId);
    }

    private void confirmReceive() {
        getPresenter().confirmOrder();
    }

    private void pay() {
        new PayTypeDialog(this).show(orderId);
    }

    /**
     * Registers UserInfoView and OrderProduct as custom cell views so the layout can build cells
     * of those types.
     */
    @Override
    protected List<Class<? extends View>> registerCustomCells() {
        return Arrays.asList(UserInfoView.class, OrderProduct.class);
    }

    /**
     * Called with the loaded order status: "1" shows only the pay button, "4" shows the shipping
     * and confirm-receipt buttons, and any other value shows only a delete button; the root is
     * made visible in every case.
     */
    @Override
    public void initActionBar(String status) {
        mOrderStatus = status;
        switch (status) {
            case "1":
                mActionRoot.setVisibility(View.VISIBLE);
                mNegative.setVisibility(View.GONE);
                mPositive.setVisibility(View.VISIBLE);
                mPositive.setText("付款");
                break;
            case "4":
                mActionRoot.setVisibility(View.VISIBLE);
                mNegative.setVisibility(View.VISIBLE);
                mPositive.setVisibility(View.VISIBLE);
                mNegative.setText("查看物流");
                mPositive.setText("确认收货");
                break;
            default:
                mActionRoot.setVisibility(View.VISIBLE);
                mPositive.setVisibility(View.GONE);
                mNegative.setVisibility(View.VISIBLE);
                mNegative.setText("删除订单");
        }
    }

    @Override
    public boolean onCellClick(View view, BaseCell cell, int type) {
        return super.onCellClick(view, cell, type);
    }
}
