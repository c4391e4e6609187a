/*
 * Supplies the account settings screen with its data: requestData waits two seconds on a Single
 * from BaseDto.dummySuccess, then shows fixed profile values and the AppUtils.dummyImage icon; the
 * emitted dto is not read.
 */
package com.obravan.necesstore.page.settings_account;

import android.net.Uri;

import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.ui.BaseDto;
import com.obravan.necesstore.utils.AppUtils;

import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

public class SettingsAccountPresenter extends BasePresenter<ISettingsAccountActivity.View> implements ISettingsAccountActivity.Presenter{

    @Override
    public void requestData() {
        super.requestData();
        Single<BaseDto> single = Single.just(BaseDto.dummySuccess()).delay(2, TimeUnit.SECONDS);
        subscribeSingle(single, dto -> {
            getView().show("张三", "159123456789", AppUtils.dummyImage());
        });
    }

    @Override
    public void save(String nickName, String phone, Uri icon) {

    }
}
