/*
 * Requests the view's coupon type and turns the reply into CouponItem cells.
 */
package com.obravan.necesstore.page.coupon;

import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.ui.coupon.dto.MyCouponDto;

import java.util.List;

public class CouponPresenter extends BasePresenter<ICouponActivity.View> implements ICouponActivity.Presenter {

    private MyCouponDto mDto;

    @Override
    public void requestData() {
        // The type is read from the view at request time.
        subscribeOnAutoLoadAsset(getApi().myCoupons(token, getView().getType()), (MyCouponDto dto) -> mDto = dto);
    }

    @Override
    protected List<?> composeItems(String itemType) {
        if ("CouponItem".equals(itemType)) {
            // Null when no reply, no data, or no coupon list.
            if (mDto == null || mDto.data == null || mDto.data.coupon_list == null) {
                return null;
            }
            return mDto.data.convertV0();
        }
        return super.composeItems(itemType);
    }
}
