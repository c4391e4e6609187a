/*
 * Fetches one page of evaluations for a product and exposes them as cell items. The fragment sets
 * mProductId and mPage, requestData caches the response in mDto, and composeItems converts it when
 * Tangram asks for the evaluation cell.
 */
package com.obravan.necesstore.page.product.evaluation;

import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.ui.product.evaluation.dto.EvaluateDto;

import java.util.List;
import java.util.Objects;

public class EvaluationPresenter extends BasePresenter<IEvaluationFragment.View> implements
    IEvaluationFragment.Presenter {
  @Override
  public void requestData() {
    // Both arguments are read when the request is built, so setProductId and setCurrentPage must
    // run first; the callback only caches the result.
    subscribeOnAutoLoadAsset(getApi().getEvaluateList(mProductId, mPage), evaluateDto -> mDto = evaluateDto);
  }

  private EvaluateDto mDto;
  private String mProductId;
  private int mPage;

  @Override
  protected List<?> composeItems(String requestCell) {
    if (Objects.equals("ProductEvaluationItem", requestCell)) return mDto.convertToVo();
    return super.composeItems(requestCell);
  }

  @Override
  public void setProductId(String productId) {
    mProductId = productId;
  }

  @Override
  public void setCurrentPage(int tempPage) {
    this.mPage = tempPage;
  }
}
