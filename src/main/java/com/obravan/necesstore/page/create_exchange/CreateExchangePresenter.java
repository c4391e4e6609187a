package com.obravan.necesstore.page.create_exchange;

import android.net.Uri;

import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.ui.create_exchange.vo.CreateExchangeDto;

import java.util.ArrayList;
import java.util.List;

public class CreateExchangePresenter extends BasePresenter<ICreateExchangeActivity.View> implements ICreateExchangeActivity.Presenter {

    private CreateExchangeDto mDto;

    @Override
    public void requestData() {
        subscribeOnAutoLoadAsset(getApi().getExchangeDetail(token, getView().getOrderProductId()),
                (CreateExchangeDto dto) -> mDto = dto);
    }

    @Override
    protected List<?> composeItems(String itemType) {
        if (mDto == null || mDto.data == null) {
            return super.composeItems(itemType);
        }
        switch (itemType) {
            case "ExchangeProduct":
                return mDto.data.convertExchangeProducts();
            case "CreateExchangeAction":
                return mDto.data.convertAction(null);
        }
        return super.composeItems(itemType);
    }

    @Override
    public List<CreateExchangeDto.Reason> getReasons(String exchangeType) {
        List<CreateExchangeDto.Reason> reasons = new ArrayList<>();
        if (mDto == null || mDto.data == null || mDto.data.reason == null) {
            return reasons;
        }
        for (CreateExchangeDto.Reason reason : mDto.data.reason) {
            if (exchangeType.equals(reason.aftersale_type_id)) {
                reasons.add(reason);
            }
        }
        return reasons;
    }

    @Override
    public void submit(String exchangeType, String reasonId, int count, String description,
                       List<Uri> images, String addressId) {
        // The pictures are uploaded first; the request carries the uploaded addresses.
        uploadImages(images, uploaded -> subscribeSingle(
                getApi().submitExchange(token, getView().getOrderProductId(), exchangeType, reasonId,
                        count, description, uploaded, addressId),
                dto -> getView().submitSuccess()
        ));
    }
}
