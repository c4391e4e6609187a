/*
 * Fetches a fan's orders for one month and feeds them to the list. requestData sends the view's
 * fan token and month, plus "1" and the user token, and only stores the reply in mDto.
 * composeItems("FansOrder") converts every order and returns the list, so it needs a finished
 * request.
 */
package com.obravan.necesstore.page.member.fans;

import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.ui.fans_order.FansOrderDto;

import java.util.List;

public class FansDetailPresenter extends BasePresenter<IFansDetailActivity.View>
        implements IFansDetailActivity.Presenter {

    private FansOrderDto mDto;

    @Override
    public void requestData() {
        subscribeOnAutoLoadAsset(getApi().myFansOrderList(getView().getFansToken(),
                getView().getMonth(),
                "1",
                token), (dto) -> mDto = dto);
    }

    @Override
    protected List<?> composeItems(String itemType) {
        if (itemType.equals("FansOrder")) {
            // convert runs on each order every time the items are composed, not once per reply.
            for (int i = 0; i < mDto.data.orderList.size(); i++) {
                mDto.data.orderList.get(i).convert();
            }
            return mDto.data.orderList;
        }
        return super.composeItems(itemType);
    }
}
