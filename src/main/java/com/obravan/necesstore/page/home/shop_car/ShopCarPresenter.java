/*
 * Loads the cart for the logged-in user and carries out cart actions for ShopCarFragment. A
 * successful load stores the DTO, which composeItems turns into product and add-on cells, and
 * tells the view the product total so it resets its selection. Delete, collect and quantity
 * updates each send one request; deletes refresh the view on success.
 */
package com.obravan.necesstore.page.home.shop_car;

import android.text.TextUtils;

import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.ui.BaseDto;
import com.obravan.necesstore.ui.product.product.dto.AddCollectionDto;
import com.obravan.necesstore.ui.shop_car.vo.ShopCarDto;
import com.obravan.necesstore.utils.AppUtils;
import com.obravan.necesstore.utils.CacheManager;

import java.util.ArrayList;
import java.util.List;

public class ShopCarPresenter extends BasePresenter<IShopCarFragment.View>
    implements IShopCarFragment.Presenter {
  private ShopCarDto mDto;

  @Override
  public void requestData() {
    // Without a token no request is sent and the view is left as it is, so loadingData stays true
    // if nothing was loaded before.
    if(TextUtils.isEmpty(CacheManager.getInstance().getToken())){
      return;
    }
    subscribeOnAutoLoadAsset(getApi().getShopCarData(CacheManager.getInstance().getToken()),
        new ModelCallBack<ShopCarDto>() {
          @Override
          public void onSuccess(ShopCarDto model) {
            mDto = model;
            // This call makes the view clear its selection state after every reload.
            getView().setTotalProducts(mDto.getTotalProducts());
          }
        });
  }

  @Override
  protected List<?> composeItems(String item) {
    if ("ShopCardProduct".equals(item)) {
      // Both conversions read mDto from the last successful load.
      return mDto.convertVo();
    } else if ("CellShopCarAddOn".equals(item)) {
      return mDto.convertVs();
    } else {
      return super.composeItems(item);
    }
  }

  @Override
  public void doAction(int action, int id) {
    // Action 0 deletes the single product; any other value toggles its collection state.
    if (action == 0) {
      subscribeSingle(getApi().deleteShopCarProduct(token, id), new ModelCallBack<BaseDto>() {
        @Override
        public void onSuccess(BaseDto model) {
          showToast("移除成功");
          // The view is refreshed and then told the long-press action succeeded.
          getView().refresh();
          getView().onLongClickActionSuccess();
        }
      });
    } else {
      subscribeSingle(getApi().addOrCancelCollection(String.valueOf(id), token),
          new ModelCallBack<AddCollectionDto>() {
            @Override
            public void onSuccess(AddCollectionDto model) {
              // The toast text depends on the returned has_collection flag.
              showToast(String.format("%s成功", model.data.has_collection ? "收藏" : "取消"));
              getView().onLongClickActionSuccess();
            }
          });
    }
  }

  @Override
  public void doUpdate(int count, int productId) {
    // Success needs no handling; the two trailing false arguments pick a different subscribeSingle
    // overload from the other calls.
    subscribeSingle(getApi().updateShopCarProduct(token, productId, count),
        new ModelCallBack<BaseDto>() {
          @Override
          public void onSuccess(BaseDto model) {
          }
        }, false, false);
  }

  @Override
  public void doDelete(ArrayList<String> ids) {
    // Deletes all given ids in one request, with the same follow-up as a single delete.
    subscribeSingle(getApi().deleteShopCarProducts(token, ids), new ModelCallBack<BaseDto>() {
      @Override
      public void onSuccess(BaseDto model) {
        showToast("移除成功");
        getView().refresh();
        getView().onLongClickActionSuccess();
      }
    });
  }

  @Override
  public boolean loadingData() {
    // True until the first successful load stores mDto; the fragment uses it to block the
    // select-all box.
    return AppUtils.isNull(mDto);
  }
}
