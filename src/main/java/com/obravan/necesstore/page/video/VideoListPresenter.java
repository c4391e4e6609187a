/*
 * Fetches the video list and passes it to the view.
 */
package com.obravan.necesstore.page.video;

import com.obravan.necesstore.mvp.BasePresenter;

import java.util.ArrayList;

public class VideoListPresenter extends BasePresenter<IVideoListActivity.View> implements IVideoListActivity.Presenter {

    @Override
    public void requestData() {
        subscribeSingle(getApi().getVideoList(), dto -> {
            // Null or empty data first clears the list, so rows from an earlier load disappear,
            // and then shows the empty state.
            if (dto.data == null || dto.data.isEmpty()) {
                getView().show(new ArrayList<>());
                getView().onLoadEmpty();
                return;
            }
            getView().show(dto.data);
        });
    }
}
