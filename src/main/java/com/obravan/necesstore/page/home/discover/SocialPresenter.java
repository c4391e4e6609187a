/*
 * Requests discover data and stores it in mDto. The view's card loaders later read the banner and
 * item lists from that stored data by card type.
 */
package com.obravan.necesstore.page.home.discover;

import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.ui.social.dto.SocialDto;

import java.util.List;

public class SocialPresenter extends BasePresenter<ISocialFragment.View>
        implements ISocialFragment.Presenter {

    private SocialDto mDto;

    @Override
    public void requestData() {
        subscribeOnAutoLoadAsset(getApi().getSocialData(1), data -> {
            mDto = data;
        });
    }

    @Override
    protected List<?> composeItems(String typeId) {
        // Card types other than these two fall back to the base presenter.
        switch (typeId) {
            case "HomePageTopBanner":
                return mDto.data.convertTopBanner();
            case "SocialItem":
                return mDto.data.convertItems();
        }
        return super.composeItems(typeId);
    }
}
