/*
 * Contract for the shopping cart screen: the presenter updates, deletes or collects cart products
 * and reports whether data is still loading, and the view is told the new product total and when a
 * long-press action succeeded.
 */
package com.obravan.necesstore.page.home.shop_car;

import com.obravan.necesstore.mvp.IMvp;

import java.util.ArrayList;

public interface IShopCarFragment {

  interface View extends IMvp.View<Presenter> {
    void setTotalProducts(int totalProducts);

    void onLongClickActionSuccess();
  }

  interface Presenter extends IMvp.PresenterToView<View> {

    void doAction(int action, int id);

    void doUpdate(int count, int id);

    void doDelete(ArrayList<String> ids);

    /**
     * @return true : is loading data
     */
    boolean loadingData();
  }
}
