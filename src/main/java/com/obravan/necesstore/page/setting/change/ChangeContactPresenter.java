/*
 * Validates phone, code and e-mail input, then calls the SMS-code and binding APIs. Success is
 * reported back to the contact form.
 */
package com.obravan.necesstore.page.setting.change;

import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.utils.AppUtils;
import com.obravan.necesstore.utils.CacheManager;

public class ChangeContactPresenter extends BasePresenter<IChangeContactActivity.View> implements IChangeContactActivity.Presenter {

    /**
     * Session from the last successful code request, sent along with the phone bind. It stays null
     * until a code has been sent.
     */
    private String session_id;

    /**
     * 表单页面, 没有需要加载的数据
     */
    @Override
    public void requestData() {
    }

    @Override
    public boolean sendMsgCode(String telephone) {
        // A true result from checkPhoneNumber stops here and returns false, so the view starts no
        // countdown.
        if (AppUtils.checkPhoneNumber(telephone)) {
            return false;
        }
        subscribeSingle(getApi().getMsgCode(telephone, "bind_mobile"), dto -> {
            session_id = dto.data.session_id;
            getView().sendMsgSuccess();
        });
        // True means the request was issued, not that it succeeded.
        return true;
    }

    @Override
    public void bindTelephone(String telephone, String code) {
        if (AppUtils.checkPhoneNumber(telephone) || AppUtils.checkCode(code)) {
            return;
        }
        subscribeSingle(getApi().bindingTelephone(token, telephone, code.trim(), session_id), dto -> {
            // The new number is also written to the local cache; the e-mail bind does not touch
            // the cache.
            CacheManager.getInstance().saveTel(telephone);
            getView().bindSuccess();
        });
    }

    @Override
    public void bindEmail(String email) {
        if (AppUtils.checkEmail(email)) {
            return;
        }
        subscribeSingle(getApi().bindingEmail(token, email.trim()), dto -> getView().bindSuccess());
    }
}
