/*
 * Contract between the main product page and its presenter. The presenter loads the product,
 * answers state questions such as collection status and coupon availability, and sends like,
 * collection and coupon requests; the view receives the new like count and the received coupon's
 * id and name.
 */
package com.obravan.necesstore.page.product.product;

import com.obravan.necesstore.mvp.IMvp;
import com.obravan.necesstore.ui.product.product.dto.ProductDto;

public interface IProductFragment {

  interface View extends IMvp.View<Presenter> {
    void updateZanCount(String zan_cnt);

    void getCouponSuccess(String couponId, String name);
  }

  interface Presenter extends IMvp.PresenterToView<IProductFragment.View> {
    void setProductId(String productId);

    ProductDto getProductDto();

    boolean getCollectionStatus();

    void addOrCancelCollection(boolean selected);

    ProductDto.Data getCoupons();

    boolean hasNoCoupons();

    void zan();

    boolean isLoading();

    void receiveCoupon(String couponId);
  }
}
