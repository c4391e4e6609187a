/*
 * Loads one order's detail, tells the view its status and feeds the loaded data to the page's
 * cells by cell type. The order id must be set before requestData runs. deleteOrder and
 * confirmOrder take the id from the loaded detail, not from mOrderId, so they need a finished
 * load.
 */
package com.obravan.necesstore.page.order.detail;

import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.ui.order_detail.dto.OrderDetailDto;

import java.util.List;

public class OrderDetailPresenter extends BasePresenter<IOrderDetail.View> implements IOrderDetail.Presenter {

    private OrderDetailDto mDto;

    private String mOrderId;

    @Override
    public void requestData() {
        // The loaded detail is kept so that composeItems and the status updates can read it.
        subscribeOnAutoLoadAsset(getApi().getOrderDetail(token, mOrderId), orderDetailDto -> {
            mDto = orderDetailDto;
            getView().initActionBar(mDto.data.getOrderStatus());
        });
    }

    @Override
    public void setOrderId(String orderId) {
        mOrderId = orderId;
    }

    @Override
    public void deleteOrder() {
        subscribeSingle(getApi().updateOrderStatus(token, mDto.data.id, "delete"), orderStatusDto -> showToast("删除成功"));
    }

    @Override
    public void confirmOrder() {
        subscribeSingle(getApi().updateOrderStatus(token, mDto.data.id, "confirm"), orderStatusDto -> showToast("确认收货"));
    }

    @Override
    protected List<?> composeItems(String cellType) {
        switch (cellType) {
            case "UserInfoView":
                return mDto.data.convertUserInfo();
            case "OrderProduct":
                return mDto.data.convertProducts();
            case "OrderDetailCost":
                return mDto.data.convertOrderDetailCoast();
            case "OrderStatus":
                return mDto.data.convertOrderStatus();
            default:
                return super.composeItems(cellType);
        }
    }
}
