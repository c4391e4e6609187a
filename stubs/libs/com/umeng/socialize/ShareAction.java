// Stand-in for Umeng share (com.umeng.socialize), not served by any registry: sharing is not rebuilt, so open()
// reports to the callback that WeChat is not available; the page it was asked to share is kept for tests (lastOpened).
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private SHARE_MEDIA[] mPlatforms = {};
    private UMShareListener mListener;
    private UMWeb mWeb;
    private static UMWeb sLastOpened;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMWeb web) {
        mWeb = web;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        mPlatforms = platforms;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    /** The page of the latest open(), or null. */
    public static UMWeb lastOpened() {
        return sLastOpened;
    }

    public void open() {
        sLastOpened = mWeb;
        // No share board is opened, unlike Umeng's open(); with no display list or no callback,
        // nothing at all is reported.
        if (mListener != null && mPlatforms.length > 0) {
            mListener.onError(mPlatforms[0], new IllegalStateException("未安装微信"));
        }
    }
}
