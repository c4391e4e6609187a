/*
 * Empty view and presenter contract pairing the pending-evaluations fragment with its presenter.
 */
package com.obravan.necesstore.page.manage_evaluation.todo;

import com.obravan.necesstore.mvp.IMvp;

public interface IEvaluationFragment {

    interface View extends IMvp.View<Presenter> {

    }

    interface Presenter extends IMvp.PresenterToView<View> {

    }
}
