/*
 * Contract for the message list: the presenter takes a type and clears messages, then calls the
 * view's success callback.
 */
package com.obravan.necesstore.page.message.fragment;

import com.obravan.necesstore.mvp.IMvp;

public interface IManageMessageFragment {
    interface View extends IMvp.View<Presenter> {
        public void onDelSuccess();
    }

    interface Presenter extends IMvp.PresenterToView<View> {
        void setItemType(int type);
        void clearAll();
    }
}
