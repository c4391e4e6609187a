/*
 * Sends the SMS code, keeps the session id from the reply, then sends it with the code in the
 * unbind request.
 */
package com.obravan.necesstore.page.balance.unbinding;

import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.utils.AppUtils;
import com.obravan.necesstore.utils.CacheManager;

/**
 * Used by UnBindingWchatPopupWindow, which only attaches it (no lifecycle), so the token is read
 * from the cache on each request.
 */
public class UnbindingPopupPresenter extends BasePresenter<IUnbindingPopup.View> implements IUnbindingPopup.Presenter {

    /**
     * Null until a code reply arrives; an unbind sent before that passes null.
     */
    private String sessionId;

    @Override
    public boolean sendMsgCode(String tel) {
        // A true result from checkPhoneNumber is treated as an invalid number, so nothing is sent.
        if (AppUtils.checkPhoneNumber(tel)) {
            return false;
        }
        subscribeSingle(getApi().getMsgCode(tel, "bind_mobile"), dto -> {
            // The session id goes with the code in the unbind request.
            sessionId = dto.data.session_id;
            getView().sendMsgSuccess();
        });
        return true;
    }

    @Override
    public void unbindingTelephone(String tel, String code, String type) {
        // The token comes from CacheManager on each call, as the class comment requires.
        subscribeSingle(getApi().wxpayUnbind(CacheManager.getInstance().getToken(), tel, code, type, sessionId),
                dto -> getView().unbindSuccess(type));
    }
}
