/*
 * Loads one product for the main product page and serves both the Tangram cells and the fragment's
 * actions from a single cached ProductDto. requestData fills mDto; composeItems, the getters and
 * the like and collection requests all read from it, and isLoading guards the actions that may run
 * while it is still null. Results of like and coupon requests go back to the view through
 * updateZanCount and getCouponSuccess.
 */
package com.obravan.necesstore.page.product.product;

import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.ui.product.product.dto.AddCollectionDto;
import com.obravan.necesstore.ui.product.product.dto.GetCouponDto;
import com.obravan.necesstore.ui.product.product.dto.ProductDto;
import com.obravan.necesstore.ui.product.product.dto.ProductZanDto;
import com.obravan.necesstore.utils.AppUtils;

import java.util.List;

public class ProductPresenter extends BasePresenter<IProductFragment.View> implements IProductFragment.Presenter {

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
  public ProductDto getProductDto() {
    return mDto;
  }

  @Override
  public void addOrCancelCollection(boolean isAdd) {
    if (isLoading()) return;
    // The request carries only the product id and token; the has_collection value in the response
    // decides the toast wording and the cached state.
    subscribeSingle(getApi().addOrCancelCollection(mDto.data.product.id, token), dto -> {
          showToast(String.format("%s收藏成功", dto.data.has_collection ? "添加" : "取消"));
          // Updating the cached product keeps later getCollectionStatus calls in step with the
          // server's answer.
          mDto.data.product.setHas_collection(dto.data.has_collection);
        }, false
    );
  }

  @Override
  public ProductDto.Data getCoupons() {
    return mDto.data;
  }

  @Override
  public boolean getCollectionStatus() {
    return mDto.data.product.has_collection;
  }

  @Override
  public boolean hasNoCoupons() {
    return mDto.data.hasNoCoupons();
  }

  @Override
  public void zan() {
    // The logout check comes first, then the load check, so no like request is built before mDto
    // holds the product id.
    if (isLogout()) return;
    if (isLoading()) return;
    subscribeSingle(getApi().productZan(token, mDto.data.product.id),
        dto -> {
          showToast("点赞成功");
          getView().updateZanCount(dto.data.zan_cnt);
        });
  }

  @Override
  public boolean isLoading() {
    // Used as a guard by zan, addOrCancelCollection and the fragment's buy dialog; the wait toast
    // appears each time it returns true.
    boolean result = AppUtils.isNull(mDto);
    if (result) getView().showToast("请等待数据加载完成");
    return result;
  }

  @Override
  public void receiveCoupon(String couponId) {
    subscribeSingle(getApi().getCoupons(token, couponId),
        dto -> {
          // Forwards the coupon id and name from the server response, not the id the user picked.
          getView().getCouponSuccess(dto.data.coupon_id, dto.data.name);
        }, false, false);
  }

  @Override
  protected List<?> composeItems(String requestCell) {
    // Each case name matches a cell type requested by the Tangram layout; every case dereferences
    // mDto, so the product must be loaded first.
    switch (requestCell) {
      case "ProductTopBanner":
        return mDto.data.convertToTopBannerVO();
      case "ProductInfo":
        return mDto.data.convertToBasicVo();
      case "ProductDelivery":
        return mDto.data.convertToLocationVo();
      case "ProductSelection":
        return mDto.data.convertToSelectionVo();
      case "ProductEvaluationItem":
        return mDto.data.convertToEvaluationVO();
      case "ProductDetail":
        return mDto.data.convertHtmlVO();
      default:
        return super.composeItems(requestCell);
    }
  }
}
