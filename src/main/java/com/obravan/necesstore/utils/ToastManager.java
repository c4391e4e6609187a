/*
 * Singleton that shows short toasts with the application context. A resource id is turned into
 * text through that same context.
 */
package com.obravan.necesstore.utils;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.obravan.necesstore.base.App;

public class ToastManager {

    private static ToastManager sInstance;
    private Context mContext;

    private ToastManager() {
        // The context is read once, here. getInstance must not run before App.sApplicationContext
        // is set.
        mContext = App.sApplicationContext;
    }

    public static ToastManager getInstance() {
        if (sInstance == null) {
            synchronized (ToastManager.class) {
                if (sInstance == null) {
                    sInstance = new ToastManager();
                }
            }
            return sInstance;
        }
        return sInstance;
    }

    public void show(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT)
                .show();
    }

    public void show(@StringRes int id) {
        show(getString(id));
    }

    private String getString(@StringRes int id) {
        return mContext.getString(id);
    }
}
