/*
 * Sends SMS code and registration requests for the register screen. sendMsgCode keeps session_id
 * from its response, and register sends whatever value that holds, which is null if no code
 * response has arrived yet. On success the token and user id are cached and the view is told.
 */
package com.obravan.necesstore.page.register;

import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.ui.login.dto.RegisterDto;
import com.obravan.necesstore.ui.login.dto.SmsCodeDto;
import com.obravan.necesstore.utils.AppUtils;
import com.obravan.necesstore.utils.CacheManager;

public class RegisterPresenter extends BasePresenter<IRegisterActivity.View> implements IRegisterActivity.Presenter {

    private String session_id;

    @Override
    public void requestData() {
        // Loads the page layout from the view's JSON asset file, not from the network.
        getView().load(AppUtils.parseData(mApplicationContext, getView().getJsonAssetFileName()));
    }

    @Override
    public boolean sendMsgCode(String mobile) {
        // A true result from checkPhoneNumber stops here and returns false, and the activity then
        // skips the countdown.
        if (AppUtils.checkPhoneNumber(mobile)) {
            return false;
        }
        subscribeSingle(getApi().getMsgCode(mobile, ""), dto -> {
            getView().sendMsgSuccess();
            session_id = dto.data.session_id;
        });
        return true;
    }

    @Override
    public void register(String registerType, String mobile, String email, String code, String password, String confirm, String invitationCode) {
        // Each AppUtils check that returns true ends registration silently. The code is checked
        // only for type "1" and the email only for "2".
        if (AppUtils.checkPassword(password, confirm)) {
            return;
        }
        if ("1".equals(registerType)) {
            if (AppUtils.checkPhoneNumber(mobile)) {
                return;
            }
            if (AppUtils.checkCode(code)) {
                return;
            }
        }
        if ("2".equals(registerType)) {
            if (AppUtils.checkEmail(email)) {
                return;
            }
        }
        subscribeSingle(getApi().register(session_id, registerType, password, mobile, code, email, invitationCode), dto -> {
            CacheManager.getInstance().saveToken(dto.data.user_token, dto.data.id);
            getView().registerSuccess();
        });
    }
}
