// Stand-in for Umeng share (com.umeng.socialize), not served by any registry: a web page to share; nothing is sent,
// so its details are not kept.
package com.umeng.socialize.media;

public class UMWeb {

    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }
}
