/*
 * Fetches the exchange list for the view's tab type and keeps the response for composeItems.
 */
package com.obravan.necesstore.page.manage_exchange.fragment;

import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.ui.manage_exchange.dto.ManageExchangeDto;

import java.util.List;
import java.util.Objects;

public class ManageExchangePresenter extends BasePresenter<IManageExchangeFragment.View> implements IManageExchangeFragment.Presenter {
    private ManageExchangeDto mDto;

    @Override
    public void requestData() {
        subscribeOnAutoLoadAsset(getApi().getExchangeList(token,getView().getType()), dto -> mDto = dto);
    }

    @Override
    protected List<?> composeItems(String key) {
        // Each tab fills only its own slot: type "1" fills ManageExchangeItem, type "2" fills
        // ManageExchangeItem2, and the other slot gets null. For example, on the records tab the
        // key ManageExchangeItem returns null, while ManageExchangeItem2 converts the DTO with
        // type "2".
        if (Objects.equals(key, "ManageExchangeItem")) {
            if (getView().getType().equals("1")){
                return mDto.convert(getView().getType());
            }else {
                return null;
            }
        } else if (Objects.equals(key, "ManageExchangeItem2")) {
            if (getView().getType().equals("2")){
                return mDto.convert(getView().getType());
            }else {
                return null;
            }
        }
        return super.composeItems(key);
    }
}
