package com.obravan.necesstore.page.password.payPassword;

import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.utils.AppUtils;

import java.util.regex.Pattern;

public class PayPswSettingsPresenter extends BasePresenter<IPayPswSettingsActivity.View> implements IPayPswSettingsActivity.Presenter {

    private static final Pattern PAY_PASSWORD = Pattern.compile("^\\d{6}$");

    private String session_id;

    /**
     * 表单页面, 没有需要加载的数据
     */
    @Override
    public void requestData() {
    }

    @Override
    public boolean sendMsgCode(String telephone) {
        if (AppUtils.checkPhoneNumber(telephone)) {
            return false;
        }
        subscribeSingle(getApi().getMsgCode(telephone, "reset_password"), dto -> {
            session_id = dto.data.session_id;
            getView().sendMsgSuccess();
        });
        return true;
    }

    @Override
    public void submit(String telephone, String code, String password, String confirm) {
        if (AppUtils.checkPhoneNumber(telephone) || AppUtils.checkCode(code)) {
            return;
        }
        if (AppUtils.isNull(password, "请输入支付密码")) {
            return;
        }
        if (!PAY_PASSWORD.matcher(password).matches()) {
            showToast("支付密码为6位数字");
            return;
        }
        if (!password.equals(confirm)) {
            showToast("两次输入的密码不一致");
            return;
        }
        subscribeSingle(getApi().payPassword(token, telephone, code.trim(), password, session_id),
                dto -> getView().settingSuccess());
    }
}
