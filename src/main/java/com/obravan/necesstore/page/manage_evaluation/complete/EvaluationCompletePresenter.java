/*
 * Loads completed evaluations from the server, keeps the latest response, and converts it into
 * Tangram items for the EvaluationCompleteItem slot. Deleting calls the API and then asks the view
 * to refresh.
 */
package com.obravan.necesstore.page.manage_evaluation.complete;

import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.ui.manage_evaluation.dto.EvaluationManageDto;

import java.util.List;
import java.util.Objects;

public class EvaluationCompletePresenter extends BasePresenter<IEvaluationCompleteFragment.View>
        implements IEvaluationCompleteFragment.Presenter {
    /**
     * Starts as an empty DTO rather than null, so a composeItems call made before the first
     * response still has an object to convert.
     */
    private EvaluationManageDto mDto = new EvaluationManageDto();

    @Override
    public void requestData() {
        super.requestData();
        // Status "1" requests completed evaluations.
        subscribeOnAutoLoadAsset(getApi().getEvaluationManageList(token,"1", 1), dto -> mDto = dto);
    }

    @Override
    protected List<?> composeItems(String type) {
        if (Objects.equals("EvaluationCompleteItem", type)) {
            return mDto.convertCompletes();
        }
        return super.composeItems(type);
    }

    @Override
    public void delete(String evaluate_id) {
        subscribeSingle(getApi().deleteEvaluate(token,evaluate_id), dto -> getView().refresh());
    }
}
