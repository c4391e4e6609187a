package com.obravan.necesstore.navigation.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

/**
 * Description : base class for all interceptors
 */

public abstract class BaseInterceptor implements IInterceptor {

    /**
     * process treats BREAK and BROKE the same. Both interrupt the callback, so the navigation
     * ends instead of staying pending.
     */
    public enum Result {
        /**
         * continue
         */
        CONTINUE,
        BREAK,
        BROKE
    }

    /**
     * No setup needed; subclasses override if they need the context.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // Runs on every navigation this interceptor sees, so consume should return quickly.
        Result result = consume(postcard);
        // only CONTINUE hands the postcard on; other results interrupt the callback
        switch (result) {
            case CONTINUE:
                callback.onContinue(postcard);
                break;
            default:
                callback.onInterrupt(null);
                break;
        }
    }


    /**
     * decides how the postcard is handled
     *
     * @param postcard wrapper
     * @return BaseInterceptor.Result
     */
    abstract Result consume(Postcard postcard);
}
