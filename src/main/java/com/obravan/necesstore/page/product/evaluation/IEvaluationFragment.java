/*
 * Pairs the evaluation page's view and presenter contracts; the presenter takes the product id and
 * the page number to request.
 */
package com.obravan.necesstore.page.product.evaluation;

import com.obravan.necesstore.mvp.IMvp;

public interface IEvaluationFragment {
  interface View extends IMvp.View<Presenter> {
  }

  interface Presenter extends IMvp.PresenterToView<IEvaluationFragment.View> {
    void setProductId(String productId);

    void setCurrentPage(int tempPage);
  }
}
