/*
 * Two-step contract: the presenter sends an SMS code and reports it, then sends the unbind request
 * with that code and reports success.
 */
package com.obravan.necesstore.page.balance.unbinding;

import com.obravan.necesstore.mvp.IMvp;

/**
 * Contract for the unbinding popup: an SMS code to the user's phone, then the unbind request.
 */
public interface IUnbindingPopup {
    interface View extends IMvp.View<Presenter> {
        void sendMsgSuccess();

        /**
         * Receives the same type that was passed to unbindingTelephone.
         */
        void unbindSuccess(String type);
    }

    interface Presenter extends IMvp.PresenterToView<View> {
        /**
         * @return false when the phone number is invalid and nothing was sent
         */
        boolean sendMsgCode(String tel);

        /**
         * Should follow a successful sendMsgCode, since the presenter sends the session id from
         * that reply.
         */
        void unbindingTelephone(String tel, String code, String type);
    }
}
