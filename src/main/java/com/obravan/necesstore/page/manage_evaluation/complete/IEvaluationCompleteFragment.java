/*
 * Contract between the completed-evaluations fragment and its presenter; the presenter also
 * exposes deleting one evaluation by id.
 */
package com.obravan.necesstore.page.manage_evaluation.complete;

import com.obravan.necesstore.mvp.IMvp;

public interface IEvaluationCompleteFragment {

    interface View extends IMvp.View<Presenter> {

    }

    interface Presenter extends IMvp.PresenterToView<View> {

        void delete(String evaluate_id);
    }
}
