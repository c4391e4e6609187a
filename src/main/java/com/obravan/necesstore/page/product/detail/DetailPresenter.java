/*
 * Loads one product for the detail page and turns its HTML part into cell items. requestData
 * caches the response in mDto and composeItems reads from it, so setProductId must run before the
 * request.
 */
package com.obravan.necesstore.page.product.detail;

import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.ui.product.product.dto.ProductDto;

import java.util.List;
import java.util.Objects;

public class DetailPresenter extends BasePresenter<IDetailFragment.View> implements IDetailFragment.ToView {
  @Override
  public void requestData() {
    subscribeOnAutoLoadAsset(getApi().loadProduct(productId, token), productDto -> mDto = productDto);
  }

  private ProductDto mDto;
  private String productId;

  @Override
  public void setProductId(String productId) {
    this.productId = productId;
  }

  @Override
  protected List<?> composeItems(String requestCell) {
    // The string must match the cell type named by the Tangram layout; mDto must already be
    // loaded.
    if (Objects.equals(requestCell, "ProductDetail")) return mDto.data.convertHtmlVO();
    return super.composeItems(requestCell);
  }
}
