/*
 * Presenter that loads a project's details and submits an entry for it. Both calls pass the view's
 * project id and the inherited token, and each hands its result back to the view.
 */
package com.obravan.necesstore.page.vip;

import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.ui.BaseDto;
import com.obravan.necesstore.ui.vip.dto.VipProjectDto;

public class VipCellPresenter extends BasePresenter<IVipCellActivity.View> implements IVipCellActivity.Presenter{

    @Override
    public void requestData() {
        subscribeSingle(
                getApi().projectInfo(getView().getProjectId(),token),
                (VipProjectDto dto) -> getView().loadData(dto)
        );
    }

    @Override
    public void submit() {
        // The response body is not read. Only a successful result triggers success().
        subscribeSingle(
                getApi().projectEnter(token,getView().getProjectId()),
                (BaseDto baseDto) -> getView().success()
        );
    }
}
