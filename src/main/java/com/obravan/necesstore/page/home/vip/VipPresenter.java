/*
 * Loads the VIP page data and turns it into per-cell item lists. requestData stores the fetched
 * VipDto, and composeItems later maps each cell type name to items built from that stored result.
 */
package com.obravan.necesstore.page.home.vip;

import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.ui.BaseData;
import com.obravan.necesstore.ui.vip.dto.VipDto;

import java.util.ArrayList;
import java.util.List;

public class VipPresenter extends BasePresenter<IVipFragment.View> implements IVipFragment.Presenter {

    private VipDto mDto;

    @Override
    public void requestData() {
        subscribeOnAutoLoadAsset(getApi().getVip(), dto -> mDto = dto);
    }

    @Override
    protected List<?> composeItems(String cellType) {
        // Every case except VipCellVideo reads mDto, so the requestData callback must have stored
        // a result before those cells are composed. Unknown cell types fall back to the base
        // presenter.
        switch (cellType) {
            case "VipCellMember":
                return mDto.data.convertMember();
            case "VipCellShareHolder":
                return mDto.data.convertShareHolder();
            case "VipCellCrowdFunding":
                return mDto.data.convertCrowdFunding();
            case "VipCellVideo":
                // The video cell needs no fetched data: it gets a single item that carries only
                // its type name.
                List<BaseData> items = new ArrayList<>();
                BaseData videoData = new BaseData();
                videoData.type = "VipCellVideo";
                items.add(videoData);
                return items;
            case "VipCellProject":
                return mDto.data.convertProject();
            default:
                return super.composeItems(cellType);
        }
    }

}
