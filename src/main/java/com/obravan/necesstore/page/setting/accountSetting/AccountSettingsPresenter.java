/*
 * Loads the user info for the account screen and saves profile edits. A newly picked icon is
 * uploaded first; otherwise the current image address is resubmitted.
 */
package com.obravan.necesstore.page.setting.accountSetting;

import android.net.Uri;

import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.utils.AppUtils;

import java.util.Collections;

public class AccountSettingsPresenter extends BasePresenter<IAccountSettingsActivity.View> implements IAccountSettingsActivity.Presenter {

    /**
     * 当前头像地址, 没有选择新头像时原样提交
     */
    private String mImage;

    @Override
    public void requestData() {
        subscribeSingle(getApi().getUserInfo(token), dto -> {
            mImage = dto.data.image;
            getView().show(dto.data);
        });
    }

    @Override
    public void save(String name, String sex, String birthday, Uri icon) {
        if (AppUtils.isNull(name, "请输入昵称")) {
            return;
        }
        if (icon == null) {
            update(name, mImage, sex, birthday);
            return;
        }
        // If the upload yields no addresses, the old image is sent instead of none.
        uploadImages(Collections.singletonList(icon), images ->
                update(name, AppUtils.isEmpty(images) ? mImage : images.get(0), sex, birthday));
    }

    private void update(String name, String image, String sex, String birthday) {
        subscribeSingle(getApi().updateUser(token, name, image, sex, birthday), dto -> {
            // Remembers the saved address, so a later save without a new icon resends it.
            mImage = image;
            getView().saveSuccess();
        });
    }
}
