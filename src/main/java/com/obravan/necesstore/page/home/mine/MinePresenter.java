/*
 * Fetches the logged-in user's mine page data, caches the user's telephone number and turns the
 * response into Tangram cells. requestData stores the response that composeItems later converts
 * for "MineCellView" items.
 */
package com.obravan.necesstore.page.home.mine;

import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.ui.mine.vo.MineDto;
import com.obravan.necesstore.utils.CacheManager;

import java.util.List;

import org.json.JSONArray;

public class MinePresenter extends BasePresenter<IMineFragment.View>
    implements IMineFragment.Presenter {
  private MineDto mDto;

  @Override
  public void requestData() {
    // Without a token nothing is requested and the page is emptied; the user is asked to log in.
    if (isLogout()) {
      getView().load(new JSONArray());
      return;
    }
    subscribeOnAutoLoadAsset(getApi().getMine(token), new ModelCallBack<MineDto>() {
      @Override
      public void onSuccess(MineDto model) {
        mDto = model;
        // The telephone number is saved on every successful load, so CacheManager holds the latest
        // value.
        CacheManager.getInstance().saveTel(model.data.telephone);
      }
    });
  }

  @Override
  protected List<?> composeItems(String item) {
    // Other item names go to the base class.
    if (item.equals("MineCellView")) {
      return mDto.convert();
    } else {
      return super.composeItems(item);
    }
  }
}
