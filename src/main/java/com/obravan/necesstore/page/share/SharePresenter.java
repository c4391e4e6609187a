/*
 * Loads invite data by subscribing to getApi().getInvite with token and hands the whole response
 * to the view's show.
 */
package com.obravan.necesstore.page.share;

import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.ui.share.InviteShareDto;

public class SharePresenter extends BasePresenter<ISahreActivity.View> implements ISahreActivity.Presenter {
    @Override
    public void requestData() {
        subscribeSingle(getApi().getInvite(token), dto -> {
            getView().show(dto);
        });
    }
}
