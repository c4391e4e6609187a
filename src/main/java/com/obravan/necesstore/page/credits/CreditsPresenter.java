package com.obravan.necesstore.page.credits;

import com.obravan.necesstore.mvp.BasePresenter;

public class CreditsPresenter extends BasePresenter<ICreditsActivity.View> implements ICreditsActivity.Presenter {
    @Override
    public void requestData() {
        subscribeSingle(getApi().getCredits(token), dto -> getView().show(dto.data));
    }
}
