/*
 * Loads one month of point entries for the view's type and feeds them to both the Tangram list and
 * the summary totals.
 */
package com.obravan.necesstore.page.credits.fragment;

import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.ui.credits.dto.PointDetailDto;

import java.util.List;

public class PointFragmentPresenter extends BasePresenter<IPointFragment.View> implements IPointFragment.Presenter {

    private PointDetailDto mDto;

    @Override
    public void requestData() {
        // The month and type are read when the call is made, so a reload after a MonthEvent picks
        // up the new month.
        subscribeOnAutoLoadAsset(getApi().myPointList(token,getView().getMonth(), "1", getView().getType())
                , (PointDetailDto dto)-> {
            mDto = dto;
            getView().setData(mDto.data);
        });
    }

    @Override
    protected List<?> composeItems(String itemType) {
        // Relies on requestData having stored mDto; each entry is converted in place before the
        // list is returned.
        if ("PointItem".equals(itemType)) {
            for(PointDetailDto.Data.PointsListBean pointsListBean : mDto.data.pointsList){
                pointsListBean.convert();
            }
            return mDto.data.pointsList;
        }
        return super.composeItems(itemType);
    }
}
