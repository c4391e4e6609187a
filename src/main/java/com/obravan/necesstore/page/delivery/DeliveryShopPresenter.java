/*
 * Requests pickup stores for the current cart or product near the device's location and turns the
 * response into store list items.
 */
package com.obravan.necesstore.page.delivery;

import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.ui.delivery.dto.DeliveryShopDto;
import com.obravan.necesstore.utils.LocationUtils;

import java.util.List;
import java.util.Objects;

public class DeliveryShopPresenter extends BasePresenter<IDeliveryShop.View> implements IDeliveryShop.Presenter {

    private DeliveryShopDto mDto;

    @Override
    public void requestData() {
        // Latitude and longitude are read from LocationUtils while the request is built, so stores
        // are looked up around whatever position it holds at that moment.
        subscribeOnAutoLoadAsset(
                getApi()
                        .getDeliveryShop(getView().getShopCarIds(),
                                getView().getProductId(), getView().getQuantity(), getView().getProductOptionUnionId(), LocationUtils.getInstance().getLatitude(), LocationUtils.getInstance().getLongitude())
                , (DeliveryShopDto dto) -> mDto = dto);
    }


    @Override
    protected List<?> composeItems(String itemType) {
        // Needs mDto from a finished request; the DTO's own convert builds the item list.
        if (Objects.equals(itemType, "DeliveryItem")) {
            return mDto.convert();
        }
        return super.composeItems(itemType);
    }
}
