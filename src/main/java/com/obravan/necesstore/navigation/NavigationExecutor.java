/*
 * Wraps ARouter's Postcard behind one shared Builder: init creates it, each build call points it
 * at a fresh Postcard for a path or Uri, the with methods add extras to that Postcard and return
 * the same Builder, and navigation launches it. Because one Builder is reused, a chain must run
 * from build to navigation before the next build begins.
 */
package com.obravan.necesstore.navigation;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

class NavigationExecutor {

    /**
     * Null until init runs, so calling build before that throws NullPointerException.
     */
    private static Builder sBuilder;

    static void init() {
        sBuilder = new Builder();
    }

    static Builder build(String path) {
        // Replaces the previous Postcard, so extras from an earlier chain do not carry over.
        sBuilder.setPostcard(ARouter.getInstance().build(path));
        return sBuilder;
    }

    public static Builder build(Uri url) {
        sBuilder.setPostcard(ARouter.getInstance().build(url));
        return sBuilder;
    }

    public static class Builder {

        private Postcard mPostcard;

        Builder() {
        }

        private void setPostcard(Postcard postcard) {
            mPostcard = postcard;
        }

        public Builder with(Bundle bundle) {
            mPostcard.with(bundle);
            return this;
        }

        Builder withStringArrayList(String key, ArrayList<String> value) {
            mPostcard.withStringArrayList(key, value);
            return this;
        }

        Builder withString(String key, String value) {
            mPostcard.withString(key, value);
            return this;
        }

        Builder withInteger(String key, int value) {
            mPostcard.withInt(key, value);
            return this;
        }

        Builder withBoolean(String key, boolean value) {
            mPostcard.withBoolean(key, value);
            return this;
        }

        Builder withLong(String key, long value) {
            mPostcard.withLong(key, value);
            return this;
        }

        public void navigation() {
            mPostcard.navigation();
        }

        /**
         * Starts the target for a result, so requestCode comes back to the given Activity's
         * onActivityResult.
         */
        public void navigation(Activity context, int requestCode) {
            mPostcard.navigation(context, requestCode);
        }
    }
}
