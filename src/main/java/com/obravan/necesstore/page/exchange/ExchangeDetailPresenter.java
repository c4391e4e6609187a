/*
 * Fetches the after-sale detail for the view's order product id. It then serves three Tangram card
 * types from that one response.
 */
package com.obravan.necesstore.page.exchange;

import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.ui.exchange.dto.ExchangeDto2;

import java.util.List;

public class ExchangeDetailPresenter extends BasePresenter<IExchangeDetailActivity.View>
        implements IExchangeDetailActivity.Presenter {

    /**
     * Stays null until requestData's callback stores the response.
     */
    private ExchangeDto2 mDto;


    @Override
    public void requestData() {
        subscribeOnAutoLoadAsset(
                getApi()
                        .getAftersaleDetail(token, getView().getOrderProductId())
                , dto -> mDto = dto
        );
    }

    @Override
    protected List<?> composeItems(String type) {
        // Needs mDto to be set first, because each case dereferences mDto.data. Unknown types fall
        // through to the base class.
        switch (type) {
            case "ExchangeInfo":
                return mDto.data.convertInfoVo();
            case "ExchangeProduct":
                return mDto.data.convertInfoVo1();
            case "ExchangeContent":
                return mDto.data.convertInfoVo2();
        }
        return super.composeItems(type);
    }
}
