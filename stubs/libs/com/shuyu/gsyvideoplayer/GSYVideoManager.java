// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served by any registry: the shared player settings.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Holds the player that started last; onPause, onResume and releaseAllVideos act on it.
 */
public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private static StandardGSYVideoPlayer sPlayer;
    private static boolean sPausedWhilePlaying;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /**
     * VideoView plays android.resource:// Uris as they are, so there is nothing to switch on.
     */
    public void enableRawPlay(Context context) {
    }

    public static void setPlayer(StandardGSYVideoPlayer player) {
        sPlayer = player;
        sPausedWhilePlaying = false;
    }

    public static void onPause() {
        sPausedWhilePlaying = sPlayer != null && sPlayer.isPlaying();
        if (sPausedWhilePlaying) {
            sPlayer.onVideoPause();
        }
    }

    public static void onResume() {
        if (sPausedWhilePlaying) {
            sPlayer.startPlayLogic();
        }
    }

    public static void releaseAllVideos() {
        if (sPlayer != null) {
            sPlayer.release();
        }
        setPlayer(null);
    }
}
