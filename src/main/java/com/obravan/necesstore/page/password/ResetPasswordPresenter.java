package com.obravan.necesstore.page.password;

import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.utils.AppUtils;

public class ResetPasswordPresenter extends BasePresenter<IResetPasswordActivity.View> implements IResetPasswordActivity.Presenter {

    private String session_id;

    @Override
    public void requestData() {
        getView().load(AppUtils.parseData(mApplicationContext, getView().getJsonAssetFileName()));
    }

    @Override
    public boolean sendMsgCode(String mobile) {
        if (AppUtils.checkPhoneNumber(mobile)) {
            return false;
        }
        subscribeSingle(getApi().getMsgCode(mobile, "reset_password"), dto -> {
            session_id = dto.data.session_id;
            getView().sendMsgSuccess();
        });
        return true;
    }

    @Override
    public void require(String type, String mobile, String email, String code) {
        if ("1".equals(type)) {
            if (AppUtils.checkPhoneNumber(mobile) || AppUtils.checkCode(code)) {
                return;
            }
            email = null;
        } else {
            if (AppUtils.checkEmail(email)) {
                return;
            }
            mobile = null;
            code = null;
        }
        subscribeSingle(getApi().resetPasswordRequire(type, mobile, code, email, null, session_id),
                dto -> getView().requireSuccess());
    }

    @Override
    public void reset(String type, String mobile, String email, String password, String confirm) {
        if (AppUtils.checkPassword(password, confirm)) {
            return;
        }
        if ("1".equals(type)) {
            email = null;
        } else {
            mobile = null;
        }
        subscribeSingle(getApi().resetPassword(type, mobile, email, password, session_id),
                dto -> getView().resetSuccess());
    }
}
