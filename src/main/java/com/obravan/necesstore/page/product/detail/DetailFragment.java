/*
 * Shows a product's detail content on a Tangram page built from the PRODUCT_DETAIL layout, with
 * DetailPresenter supplying the data. newInstance packs the product id into the arguments Bundle,
 * and parseArguments reads it back under the same key and hands it straight to the presenter.
 */
package com.obravan.necesstore.page.product.detail;

import android.os.Bundle;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetTangramOptions;
import com.obravan.necesstore.base.fragment.BaseMVPFragment;
import com.obravan.necesstore.ui.product.product.ProductDetail;
import com.obravan.necesstore.utils.TangramResourceEnum;

import java.util.Collections;
import java.util.List;

@ContentView(layoutId = R.layout.page_tangram)
@Presenter(DetailPresenter.class)
@SetTangramOptions(json = TangramResourceEnum.PRODUCT_DETAIL)
public class DetailFragment extends BaseMVPFragment<IDetailFragment.ToView> implements IDetailFragment.View {

  private static final String KEY_PRODUCT_ID = "key_product_id";

  /**
   * Arguments are kept when the fragment is re-created, so the id travels in the Bundle rather
   * than through a constructor; the key must match the one read in parseArguments.
   */
  public static DetailFragment newInstance(String productId) {
    DetailFragment fragment = new DetailFragment();
    Bundle bundle = new Bundle();
    bundle.putString(KEY_PRODUCT_ID, productId);
    fragment.setArguments(bundle);
    return fragment;
  }

  protected String productId;

  @Override
  protected void parseArguments(Bundle arguments) {
    super.parseArguments(arguments);
    // Only the presenter receives the id; the productId field is never set here.
    getPresenter().setProductId(arguments.getString(KEY_PRODUCT_ID));
  }

  /**
   * Registering ProductDetail lets Tangram build that cell type, which the presenter fills when
   * asked for the "ProductDetail" cell.
   */
  @Override
  protected List<Class<? extends android.view.View>> registerCustomCells() {
    return Collections.singletonList(ProductDetail.class);
  }
}
