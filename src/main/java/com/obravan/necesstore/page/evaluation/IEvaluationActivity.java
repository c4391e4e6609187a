/*
 * Contract for the review screen: the View supplies product name and image and is told of success.
 * The Presenter publishes the review.
 */
package com.obravan.necesstore.page.evaluation;

import android.net.Uri;

import com.obravan.necesstore.mvp.IMvp;

import java.util.List;

public interface IEvaluationActivity {
    interface View extends IMvp.View<Presenter> {
        /**
         * The Presenter calls this after the review has been sent.
         */
        void evaluateSuccess();

        String getProduceImage();

        String getProduceName();
    }

    interface Presenter extends IMvp.PresenterToView<View> {
        void publish(int orderId, int productId, int star, String content, List<Uri>
                imageList);
    }

}
