/*
 * Wraps Glide so callers can load an image into an ImageView, and opens the Matisse picker for the
 * gallery. The static load method always uses the app icon as placeholder and error image and
 * scales with fitCenter. Builder uses the same base request, then adds the rounded-corner or
 * circle transformations that were queued on it. Both paths call isValidContextForGlide first and
 * return without loading when it fails. openGallery hands drawing to MatisseGlideEngine.
 * getInstance lazily creates a singleton with double-checked locking, yet every other member is
 * static.
 */
package com.obravan.necesstore.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.obravan.necesstore.R;
import com.obravan.necesstore.base.App;
import com.obravan.necesstore.log.Logger;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 对Glide的简单封装
 */
public class ImageLoader {


    private ImageLoader() {

    }

    private static ImageLoader sInstance;

    public static ImageLoader getInstance() {
        if (sInstance == null) {
            synchronized (ImageLoader.class) {
                if (sInstance == null) {
                    sInstance = new ImageLoader();
                }
            }
        }
        return sInstance;
    }


    /**
     * 普通的加载
     */
    public static void load(Context context, ImageView imageView, Object url) {
        //context是不是空或者是否被回收
        if (!isValidContextForGlide(context)) {
            // The context is null or a destroyed or finishing Activity, so only a warning is
            // logged and no request is started.
            Logger.w("Image url is empty!");
            return;
        }
        // An empty string is swapped for AppUtils.dummyImage(). A null url is not a String, so it
        // skips this check and is stopped by the next one.
        if (url instanceof String && android.text.TextUtils.isEmpty((String) url)) {
            url = AppUtils.dummyImage();
        }

        if (url == null) {
            return;
        }

        // asBitmap decodes every source to a static bitmap, so animated images show a single
        // frame.
        GlideApp.with(context)
                .asBitmap()
                .load(url)
                .placeholder(R.mipmap.ic_icon)
                .error(R.mipmap.ic_icon)
                .fitCenter()
                .into(imageView);
    }

    public static Builder newBuilder(Context context, ImageView imageView, Object url) {
        return new Builder(context, imageView, url);
    }

    /**
     * 打开相册,,可多选
     */
    public static void openGallery(Activity activity, int maxSelectable, int requestCode) {
        // Allows every MIME type, numbers the picked items and offers camera capture through the
        // "com.obravan.fileprovider" authority. The chosen items return to the activity under
        // requestCode.
        Matisse.from(activity)
                .choose(MimeType.allOf())
                .countable(true)
                .maxSelectable(maxSelectable)
                .capture(true)
                .captureStrategy(
                        new CaptureStrategy(true, "com.obravan.fileprovider"))
                .imageEngine(new MatisseGlideEngine())
                .forResult(requestCode);
    }

    public static boolean isValidContextForGlide(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            // Glide refuses to start a request for a destroyed Activity, so such contexts are
            // rejected up front.
            return !activity.isDestroyed() && !activity.isFinishing();
        }
        // Application, service and other non-Activity contexts pass without any lifecycle check.
        return true;
    }

    /**
     * Collects transformations in call order, then build hands each one to the request in that
     * order. Chained calls such as newBuilder(...).circle().build() add one CircleCrop.
     */
    public static class Builder {

        private Context mContext;
        private ImageView mTarget;
        private Object mResource;
        private List<Transformation> mTransformationList;

        public Builder(Context context, ImageView imageView, Object resource) {
            mContext = context;
            mTarget = imageView;
            this.mResource = resource;
            mTransformationList = new ArrayList<>();
        }


        /**
         * 设置圆角
         */
        public Builder roundCorner(int radiusDp) {
            // radiusDp is converted to pixels with the application context, then passed on with
            // margin 0 and all four corners rounded.
            int radius = AppUtils.dip2px(App.sApplicationContext, radiusDp);
            return roundCorner(radius, 0, RoundedCornersTransformation.CornerType.ALL);
        }

        /**
         * 设置圆角
         */
        public Builder roundCorner(int radiusDp, RoundedCornersTransformation.CornerType cornerType) {
            int radius = AppUtils.dip2px(App.sApplicationContext, radiusDp);
            return roundCorner(radius, 0, cornerType);
        }

        /**
         * Unlike the two overloads above, radius and margin here are already pixels and are passed
         * to RoundedCornersTransformation unconverted.
         */
        public Builder roundCorner(int radius, int margin, RoundedCornersTransformation.CornerType cornerType) {
            mTransformationList.add(new RoundedCornersTransformation(radius, margin, cornerType));
            return this;
        }

        /**
         * 设置圆形
         */
        public Builder circle() {
            mTransformationList.add(new CircleCrop());
            return this;
        }

        public void build() {
            // An invalid context ends the call silently, with no log, unlike load.
            if (!isValidContextForGlide(mContext)) {
                return;
            }

            // Unlike load, an empty string resource is not replaced with the dummy image here.
            GlideRequest<Bitmap> glideRequest =
                    GlideApp.with(mContext)
                            .asBitmap()
                            .load(mResource)
                            .placeholder(R.mipmap.ic_icon)
                            .error(R.mipmap.ic_icon)
                            .fitCenter();

            if (!mTransformationList.isEmpty()) {
                for (Transformation transformation : mTransformationList) {
                    glideRequest.transform(transformation);
                }
            }
            // Nothing is loaded until this call, so a Builder that never reaches build has no
            // effect.
            glideRequest.into(mTarget);
        }
    }

}
