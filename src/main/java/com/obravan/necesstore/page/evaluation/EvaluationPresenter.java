/*
 * Presenter for the review screen. It fills the product card from the activity's launch data and,
 * on publish, uploads the images before sending the review. Loading needs no server call; a canned
 * success just resets the local EvaluateDto.
 */
package com.obravan.necesstore.page.evaluation;

import android.net.Uri;

import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.ui.BaseDto;
import com.obravan.necesstore.ui.evaluate.dto.EvaluateDto;

import io.reactivex.Single;

import java.util.List;

public class EvaluationPresenter extends BasePresenter<IEvaluationActivity.View> implements
        IEvaluationActivity.Presenter {
    /**
     * Created up front so composeItems can build the product card even before requestData's
     * callback runs.
     */
    private EvaluateDto mDto = new EvaluateDto();
    @Override
    protected List<?> composeItems(String compose) {
        switch (compose){
            case "EvaluateProduct":
                // Takes the name and image from the View, so it needs an attached view.
                return mDto.convertProduct(getView().getProduceName(),getView().getProduceImage());
        }
        return super.composeItems(compose);
    }

    @Override
    public void requestData() {
        // The canned success arrives at once and swaps in a fresh, empty EvaluateDto.
        subscribeOnAutoLoadAsset(
                Single.just(BaseDto.dummySuccess()), dto -> mDto = new EvaluateDto()
        );
    }

    @Override
    public void publish(int orderId, int productId, int star, String content, List<Uri> imageList) {
        // Sends the review only after uploadImages returns, and passes on the uploaded images, not
        // the local Uris. The View's evaluateSuccess runs only when the server call succeeds.
        uploadImages(imageList, uploadedImages -> {
            subscribeSingle(
                    getApi()
                            .publishEvaluation(token, orderId, productId, star, content,
                                    uploadedImages)
                    , dto -> getView().evaluateSuccess()
            );
        });
    }
}
