/*
 * Loads the product list for one home sub-page and turns it into Tangram items. setPagePosition
 * must be called before requestData, because mPosition picks the cached category whose id is sent
 * with the request; the stored response then feeds composeItems.
 */
package com.obravan.necesstore.page.home.homepage.subpage;

import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.ui.homepage.dto.HomePageDto;
import com.obravan.necesstore.ui.product.list.dto.ProductListDto;
import com.obravan.necesstore.utils.CacheManager;

import java.util.List;

public class SubHomePagePresenter extends BasePresenter<ISubHomePageFragment.View>
    implements ISubHomePageFragment.Presenter {

  /**
   * Defaults to 0, so without setPagePosition the first cached category is used.
   */
  private int mPosition;
  private ProductListDto mDto;

  @Override
  public void requestData() {
    HomePageDto.Category subHomePageData =
        CacheManager.getInstance().getSubHomePageData(mPosition);
    // The category's id goes in as the third argument; "1" and the token are the only other
    // non-null arguments.
    subscribeOnAutoLoadAsset(getApi().getProductList(null, null, subHomePageData.id, null,
        null, null, null, "1", null, token, null), new ModelCallBack<ProductListDto>() {
      @Override
      public void onSuccess(ProductListDto model) {
        // Only stores the response; items are built later in composeItems.
        mDto = model;
      }
    });

  }

  @Override
  public void setPagePosition(int position) {
    mPosition = position;
  }

  @Override
  protected List<?> composeItems(String item) {
    // Item names not matched here fall through to the base class.
    switch (item) {
      case "HomePageTopBanner":
        return mDto.data.convertToSubHomePageBanners();
      case "ProductItem":
        return mDto.data.convertToSubHomePageProducts();
      default:
        return super.composeItems(item);
    }
  }
}
