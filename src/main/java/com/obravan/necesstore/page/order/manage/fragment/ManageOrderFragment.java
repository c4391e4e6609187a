/*
 * Displays one status-filtered order list on a Tangram page and turns taps on each order card into
 * navigation, dialogs or presenter calls. newInstance stores the status in the arguments, and
 * parseArguments hands it to the presenter. onCellClick picks an action from the click kind. For
 * the two action buttons, it also uses the button's label text.
 */
package com.obravan.necesstore.page.order.manage.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetTangramOptions;
import com.obravan.necesstore.base.fragment.BaseMVPFragment;
import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.page.dialog.PayTypeDialog;
import com.obravan.necesstore.ui.manage_oder.CellManageOrder;
import com.obravan.necesstore.ui.manage_oder.dto.ManageOrderDto;
import com.obravan.necesstore.utils.AppUtils;
import com.obravan.necesstore.utils.TangramResourceEnum;
import com.tmall.wireless.tangram.structure.BaseCell;

@ContentView(layoutId = R.layout.page_tangram)
@SetTangramOptions(json = TangramResourceEnum.MANAGE_ORDER)
@Presenter(ManageOrderPresenter.class)
public class ManageOrderFragment extends BaseMVPFragment<IManageOrderFragment.Presenter> implements IManageOrderFragment.View {

    /**
     * These values double as ViewPager positions in OrderManagerActivity, so they must stay 0 to 4
     * in tab order.
     */
    public static final int ITEM_TYPE_ALL = 0;          // 全部
    public static final int ITEM_TYPE_PAYMENT = 1;      // 待付款
    public static final int ITEM_TYPE_DELIVERY = 2;     // 待发货
    public static final int ITEM_TYPE_RECEIVE = 3;      // 待收货
    public static final int ITEM_TYPE_COMPLETE = 4;     // 待评价
    private static final String KEY_ITEM_TYPE = "KEY_ITEM_TYPE";

    /**
     * Fragment arguments survive recreation, so the status travels in the Bundle rather than a
     * field.
     */
    public static ManageOrderFragment newInstance(int type) {
        ManageOrderFragment fragment = new ManageOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_ITEM_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void parseArguments(Bundle bundle) {
        super.parseArguments(bundle);
        // getInt yields 0, i.e. ITEM_TYPE_ALL, when the key is absent.
        getPresenter().setItemType(bundle.getInt(KEY_ITEM_TYPE));
    }

    @Override
    public boolean onCellClick(View view, BaseCell cell, int type) {
        // Read once up front and captured by the dialog listeners below.
        final String orderId = ManageOrderDto.Data.getOrderId(cell);
        switch (type) {
            case CellManageOrder.CLICK_NEGATIVE:
                // The action is chosen by the negative button's label; any other label does
                // nothing.
                switch (ManageOrderDto.Data.getNegativeTxt(cell)) {
                    case "查看物流":
                        NavigationController.goToOrderExpress(orderId);
                        break;
                    case "删除订单":
                        // Deletion waits for confirmation. The dialog is not cancelable, so only
                        // its two buttons close it.
                        new AlertDialog.Builder(getActivity()).setPositiveButton("好的", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                getPresenter().deleteOrder(orderId);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).setCustomTitle(LayoutInflater.from(getActivity()).inflate(R.layout.custom_alert_title, null)).setCancelable(false)
                                .setTitle("确认删除该订单吗？")
                                .show();
                        break;
                }
                break;
            case CellManageOrder.CLICK_POSITIVE:
                // Same label-driven dispatch for the positive button: confirm receipt, write a
                // review, or pay.
                switch (ManageOrderDto.Data.getPositiveTxt(cell)) {
                    case "确认收货":
                        getPresenter().receive(orderId);
                        break;
                    case "添加评论":
                        // The review page gets numeric order and product ids plus the first
                        // product's name and image, so the order must list at least one product.
                        NavigationController.goToEvaluatePage(AppUtils.safeParseInteger(ManageOrderDto.Data.getOrderId(cell)), AppUtils.safeParseInteger(ManageOrderDto.Data.getProductList(cell).get(0).product_id), ManageOrderDto.Data.getProductList(cell).get(0).name, ManageOrderDto.Data.getProductList(cell).get(0).image);
                        break;
                    case "付款":
                        // Payment goes through the pay-type dialog for this order, not through the
                        // presenter.
                        new PayTypeDialog(requireContext()).show(orderId);
                        break;
                }
                break;
            // The dedicated delete control shows the same confirmation as the delete label above.
            case CellManageOrder.CLICK_DELETE:
                new AlertDialog.Builder(getActivity()).setPositiveButton("好的", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getPresenter().deleteOrder(orderId);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).setCustomTitle(LayoutInflater.from(getActivity()).inflate(R.layout.custom_alert_title, null)).setCancelable(false)
                        .setTitle("确认删除该订单吗？")
                        .show();
                break;
            // Tapping the card body opens the order detail.
            case CellManageOrder.CLICK_CARD:
                NavigationController.goToOrderDetailPage(orderId);
                break;
        }
        // Every click, handled or not, is also passed to the base class, and its result is
        // returned.
        return super.onCellClick(view, cell, type);
    }
}
