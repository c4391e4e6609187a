/*
 * Loads the first page of orders for one status and supplies them to the page's order cells. It
 * also sends delete or confirm-receipt status changes, and each change asks the view to refresh
 * when it succeeds.
 */
package com.obravan.necesstore.page.order.manage.fragment;

import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.ui.manage_oder.dto.ManageOrderDto;

import java.util.List;
import java.util.Objects;

public class ManageOrderPresenter extends BasePresenter<IManageOrderFragment.View> implements IManageOrderFragment.Presenter {

    /**
     * Defaults to all orders until the fragment calls setItemType.
     */
    private int mItemType = ManageOrderFragment.ITEM_TYPE_ALL;
    private ManageOrderDto mDto;

    @Override
    public void requestData() {
        subscribeOnAutoLoadAsset(getApi().getMyOrders(token, mItemType, 1), dto -> mDto = dto);
    }

    @Override
    public void setItemType(int itemType) {
        mItemType = itemType;
    }

    @Override
    public void deleteOrder(String orderId) {
        subscribeSingle(getApi().updateOrderStatus(token, orderId, "delete"), dto -> {
            showToast("删除成功");
            getView().refresh();
        });
    }

    @Override
    public void receive(String orderId) {
        subscribeSingle(getApi().updateOrderStatus(token, orderId, "confirm"), dto -> getView().refresh());
    }

    @Override
    protected List<?> composeItems(String type) {
        // CellManageOrder cells get items only once a response has arrived. Before that, and for
        // any other type, the base result is used.
        if (Objects.equals("CellManageOrder", type) && mDto != null) {
            return mDto.convert();
        }
        return super.composeItems(type);
    }

}
