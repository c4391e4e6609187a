/*
 * Contract between the social detail screen and its presenter. The view supplies the evaluation id
 * and is told when a reply has been posted.
 */
package com.obravan.necesstore.page.social_detail;

import com.obravan.necesstore.mvp.IMvp;

public interface ISocialDetail {

    interface Presenter extends IMvp.PresenterToView<View> {
        void sendReply(String content);

        void zan();
    }

    interface View extends IMvp.View<Presenter> {
        String getProductEvaluateId();

        void replySuccess();
    }
}
