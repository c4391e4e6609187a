// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served by any registry: the shared player settings.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /**
     * VideoView plays android.resource:// Uris as they are, so there is nothing to switch on.
     */
    public void enableRawPlay(Context context) {
    }
}
