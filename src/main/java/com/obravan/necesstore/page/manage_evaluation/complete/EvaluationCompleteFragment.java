/*
 * Shows completed evaluations as a Tangram page. A delete tap on a cell sends that cell's evaluate
 * id to the presenter, and the presenter refreshes the view once the server call succeeds.
 */
package com.obravan.necesstore.page.manage_evaluation.complete;

import android.view.View;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetTangramOptions;
import com.obravan.necesstore.base.fragment.BaseMVPFragment;
import com.obravan.necesstore.ui.manage_evaluation.EvaluationCompleteItem;
import com.obravan.necesstore.ui.manage_evaluation.dto.EvaluationManageDto;
import com.obravan.necesstore.utils.TangramResourceEnum;
import com.tmall.wireless.tangram.structure.BaseCell;

@ContentView(layoutId = R.layout.page_tangram)
@Presenter(EvaluationCompletePresenter.class)
@SetTangramOptions(json = TangramResourceEnum.EVALUATION_MANAGE_COMPETE)
public class EvaluationCompleteFragment extends BaseMVPFragment<IEvaluationCompleteFragment.Presenter>
        implements IEvaluationCompleteFragment.View {
    @Override
    public boolean onCellClick(View view, BaseCell baseCell, int type) {
        // Only the delete click is consumed here. Every other click type falls through to the base
        // handler, and the id is read from the clicked cell's data.
        if (type == EvaluationCompleteItem.CLICK_DELETE) {
            getPresenter().delete(EvaluationManageDto.Data.getProduct_evaluate_id(baseCell));
            return true;
        }
        return super.onCellClick(view, baseCell, type);
    }
}
