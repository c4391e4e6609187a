/*
 * Pairs the detail page's view and presenter contracts; the presenter side only adds a way to
 * receive the product id.
 */
package com.obravan.necesstore.page.product.detail;

import com.obravan.necesstore.mvp.IMvp;

public interface IDetailFragment {

  interface View extends IMvp.View<ToView> {
  }

  interface ToView extends IMvp.PresenterToView<IDetailFragment.View> {

    void setProductId(String productId);
  }

}
