// Stand-in for Umeng share (com.umeng.socialize), not served by any registry: a web page to share; nothing is sent,
// only its link is kept.
package com.umeng.socialize.media;

public class UMWeb {
    private final String mUrl;

    public UMWeb(String url) {
        mUrl = url;
    }

    public String toUrl() {
        return mUrl;
    }

    public void setTitle(String title) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }
}
