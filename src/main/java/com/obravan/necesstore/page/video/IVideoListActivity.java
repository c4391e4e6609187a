/*
 * MVP contract for the video list, in which the presenter hands the loaded videos to the view
 * through show.
 */
package com.obravan.necesstore.page.video;

import com.obravan.necesstore.mvp.IMvp;
import com.obravan.necesstore.ui.video.VideoListDto;

import java.util.List;

public interface IVideoListActivity {

    interface View extends IMvp.View<Presenter> {

        void show(List<VideoListDto.VideoInfo> videos);
    }

    interface Presenter extends IMvp.PresenterToView<View> {

    }
}
