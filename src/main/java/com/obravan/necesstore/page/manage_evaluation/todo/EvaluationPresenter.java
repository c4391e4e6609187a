/*
 * Requests page 1 of the evaluation list with status "0", stores the response, and converts it
 * into items for the EvaluationManageItem slot.
 */
package com.obravan.necesstore.page.manage_evaluation.todo;

import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.ui.manage_evaluation.dto.EvaluationManageDto;

import java.util.List;

public class EvaluationPresenter extends BasePresenter<IEvaluationFragment.View>
        implements IEvaluationFragment.Presenter {
    /**
     * Null until the first response is stored, so items for EvaluationManageItem can only be
     * composed after that.
     */
    private EvaluationManageDto mDto;

    @Override
    public void requestData() {
        subscribeOnAutoLoadAsset(getApi().getEvaluationManageList(token, "0", 1), dto -> mDto = dto);
    }

    @Override
    protected List<?> composeItems(String type) {
        if ("EvaluationManageItem".equals(type)) {
            return mDto.convertEvaluations();
        }
        return super.composeItems(type);
    }
}
