/*
 * Shows the evaluations for one product on a Tangram page with a light grey background.
 * newInstance stores the product id in the arguments, and parseArguments passes it to
 * EvaluationPresenter along with page 1, so the presenter asks for the first page of that
 * product's evaluations.
 */
package com.obravan.necesstore.page.product.evaluation;

import android.os.Bundle;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetTangramOptions;
import com.obravan.necesstore.base.fragment.BaseMVPFragment;
import com.obravan.necesstore.ui.product.product.ProductEvaluationItem;
import com.obravan.necesstore.utils.TangramResourceEnum;

@ContentView(layoutId = R.layout.page_tangram)
@Presenter(EvaluationPresenter.class)
@SetTangramOptions(json = TangramResourceEnum.PRODUCT_EVALUATION)
public class EvaluationFragment extends BaseMVPFragment<IEvaluationFragment.Presenter>
    implements IEvaluationFragment.View {

  public static EvaluationFragment newInstance(String productId) {
    EvaluationFragment fragment = new EvaluationFragment();
    Bundle args = new Bundle();
    args.putString(KEY_PRODUCT_ID, productId);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setRecyclerViewBackGroundColor("#f4f4f4");
    // ProductEvaluationItem must be registered so Tangram can render the items the presenter
    // builds for the "ProductEvaluationItem" cell.
    getTangramManagerBuilder().registerCell(ProductEvaluationItem.class);
  }

  private static final String KEY_PRODUCT_ID = "KEY_PRODUCT_ID";

  protected String productId;

  @Override
  protected void parseArguments(Bundle args) {
    super.parseArguments(args);
    productId = args.getString(KEY_PRODUCT_ID);
    getPresenter().setProductId(productId);
    // Page numbering starts at 1 here; without this call mPage would keep Java's default of 0 when
    // getEvaluateList is called.
    getPresenter().setCurrentPage(1);
  }
}
