/*
 * Presenter that stands in for a network call by loading the page with a canned success response
 * after a fixed wait.
 */
package com.obravan.necesstore.page.dummy;

import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.ui.BaseDto;

import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

public class DummyPresenter extends BasePresenter<IDummyFragment.View> implements
        IDummyFragment.Presenter {
    @Override
    public void requestData() {
        // Emits BaseDto.dummySuccess() two seconds late; RxJava's delay runs on its computation
        // scheduler by default. The result consumer does nothing.
        subscribeOnAutoLoadAsset(
                Single.just(BaseDto.dummySuccess())
                        .delay(2, TimeUnit.SECONDS)
                , dto -> {
                }
        );
    }
}
