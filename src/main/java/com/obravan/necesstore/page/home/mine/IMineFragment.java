/*
 * Declares the empty view and presenter contract for the mine page.
 */
package com.obravan.necesstore.page.home.mine;

import com.obravan.necesstore.mvp.IMvp;

public interface IMineFragment extends IMvp {

  interface View extends IMvp.View<Presenter> {
  }

  interface Presenter extends IMvp.PresenterToView<View> {
  }
}
