// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served by any registry: one player moved between
// the rows of a list.
package com.shuyu.gsyvideoplayer.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.HashMap;
import java.util.Map;

/**
 * Every row registers its container: the playing row gets the player, the others their cover and
 * play button. startPlay() puts the player into the row set by setPlayPositionAndTag and plays
 * the builder's url.
 */
public class GSYVideoHelper {
    private final StandardGSYVideoPlayer mPlayer;
    private final Map<String, ViewGroup> mContainers = new HashMap<>();
    private GSYVideoHelperBuilder mBuilder;
    private int mPlayPosition = -1;
    private String mPlayTag = "";

    public GSYVideoHelper(Context context) {
        mPlayer = new StandardGSYVideoPlayer(context);
    }

    public void setGsyVideoOptionBuilder(GSYVideoHelperBuilder builder) {
        mBuilder = builder;
    }

    public void addVideoPlayer(int position, View cover, String tag, ViewGroup container, View playBtn) {
        // A recycled container is registered under its new row only.
        mContainers.values().remove(container);
        mContainers.put(tag + position, container);
        boolean playing = position == mPlayPosition && tag.equals(mPlayTag);
        moveInto(playing ? mPlayer : cover, container);
        playBtn.setVisibility(playing ? View.INVISIBLE : View.VISIBLE);
    }

    public void setPlayPositionAndTag(int position, String tag) {
        mPlayPosition = position;
        mPlayTag = tag;
    }

    public void startPlay() {
        ViewGroup container = mContainers.get(mPlayTag + mPlayPosition);
        if (container == null || mBuilder == null) {
            return;
        }
        moveInto(mPlayer, container);
        mPlayer.setUp(mBuilder.mUrl, true, mBuilder.mVideoTitle);
        mPlayer.startPlayLogic();
    }

    public void releaseVideoPlayer() {
        mPlayer.release();
        mPlayPosition = -1;
    }

    private static void moveInto(View child, ViewGroup container) {
        if (child.getParent() == container) {
            return;
        }
        container.removeAllViews();
        if (child.getParent() != null) {
            ((ViewGroup) child.getParent()).removeView(child);
        }
        container.addView(child);
    }

    public static class GSYVideoHelperBuilder {
        String mUrl;
        String mVideoTitle;

        public GSYVideoHelperBuilder setVideoTitle(String videoTitle) {
            mVideoTitle = videoTitle;
            return this;
        }

        public GSYVideoHelperBuilder setUrl(String url) {
            mUrl = url;
            return this;
        }
    }
}
