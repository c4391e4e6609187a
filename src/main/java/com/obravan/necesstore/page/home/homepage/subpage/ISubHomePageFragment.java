/*
 * Declares the view and presenter contract for a home sub-page, whose presenter is told which
 * position it shows.
 */
package com.obravan.necesstore.page.home.homepage.subpage;

import com.obravan.necesstore.mvp.IMvp;

public interface ISubHomePageFragment {
  interface View extends IMvp.View<Presenter> {
  }

  interface Presenter extends IMvp.PresenterToView<View> {
    void setPagePosition(int position);
  }
}
