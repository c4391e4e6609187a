/*
 * Fetches messages for the current type and keeps the latest result, which it feeds to the Tangram
 * cell with id CellManageMessage. Also sends the delete-all request and reports success to the
 * view.
 */
package com.obravan.necesstore.page.message.fragment;

import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.ui.manage_message.dto.ManageMessageDto;

import java.util.List;
import java.util.Objects;

public class ManageMessagePresenter extends BasePresenter<IManageMessageFragment.View> implements IManageMessageFragment.Presenter {
    /**
     * Starts at 0, the same value as ITEM_TYPE_ALL, until setItemType is called.
     */
    private int mItemType = 0;
    private ManageMessageDto mDto;

    @Override
    public void requestData() {
        subscribeOnAutoLoadAsset(getApi().getMessage(token, mItemType, 1), dto -> {
            mDto = dto;
        });
    }

    @Override
    public void setItemType(int type) {
        mItemType = type;
    }

    @Override
    public void clearAll() {
        subscribeSingle(getApi().delMessage(token), dto -> {
            getView().onDelSuccess();
        });
    }

    @Override
    protected List<?> composeItems(String id) {
        // Until the first response arrives mDto is null, so the base class supplies the items.
        if (Objects.equals("CellManageMessage", id) && mDto != null) {
            return mDto.convert();
        }
        return super.composeItems(id);
    }
}
