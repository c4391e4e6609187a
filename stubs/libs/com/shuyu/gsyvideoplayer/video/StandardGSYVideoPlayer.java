// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served by any registry: a FrameLayout holding an
// android.widget.VideoView.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * Shows only the video, whereas GSYVideoPlayer's standard player draws its own start button,
 * progress bar and full-screen button.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    private final VideoView mVideoView;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /**
     * VideoView streams as it plays, so there is no cache to choose; the title is not shown.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mVideoView.setVideoURI(Uri.parse(url));
        return true;
    }

    public void startPlayLogic() {
        GSYVideoManager.setPlayer(this);
        mVideoView.start();
    }

    public boolean isPlaying() {
        return mVideoView.isPlaying();
    }

    public void onVideoPause() {
        mVideoView.pause();
    }

    public void release() {
        mVideoView.stopPlayback();
    }
}
