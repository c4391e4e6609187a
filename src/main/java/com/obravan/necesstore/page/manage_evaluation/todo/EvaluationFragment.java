/*
 * Shows pending evaluations as a Tangram page. Tapping a cell's evaluate action opens the
 * evaluation page with that cell's order id, product id, name and image.
 */
package com.obravan.necesstore.page.manage_evaluation.todo;

import android.view.View;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetTangramOptions;
import com.obravan.necesstore.base.fragment.BaseMVPFragment;
import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.ui.manage_evaluation.EvaluationManageItem;
import com.obravan.necesstore.ui.manage_evaluation.dto.EvaluationManageDto;
import com.obravan.necesstore.utils.TangramResourceEnum;
import com.tmall.wireless.tangram.structure.BaseCell;

@ContentView(layoutId = R.layout.page_tangram)
@Presenter(EvaluationPresenter.class)
@SetTangramOptions(json = TangramResourceEnum.EVALUATION_MANAGE)
public class EvaluationFragment extends BaseMVPFragment<IEvaluationFragment.Presenter>
        implements IEvaluationFragment.View {
    @Override
    public boolean onCellClick(View view, BaseCell baseCell, int type) {
        // The four values are read from the clicked cell's data in the order goToEvaluatePage
        // takes them. This branch does not return, so after navigating, the click still reaches
        // the base handler.
        if (EvaluationManageItem.CLICK_EVALUATE == type) {
            NavigationController.goToEvaluatePage(EvaluationManageDto.Data.getOrderId(baseCell),
                    EvaluationManageDto.Data.getProductId(baseCell),
                    EvaluationManageDto.Data.getName(baseCell),
                    EvaluationManageDto.Data.getImage(baseCell));
        }
        return super.onCellClick(view, baseCell, type);
    }
}
