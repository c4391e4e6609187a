/*
 * Routes ARouter's own log calls into the app's Logger: debug, info, warning and error are
 * forwarded with their tag and message, while the monitor and show toggles do nothing and the
 * default tag is null. The nested Adapter lets the app's Logger print the fixed tag "Navigation"
 * for lines whose call site is this class, without the location after it.
 */
package com.obravan.necesstore.navigation;

import com.alibaba.android.arouter.facade.template.ILogger;
import com.obravan.necesstore.log.IFormatTagAdapter;
import com.obravan.necesstore.log.Logger;

public class ARouterLogger implements ILogger {
    @Override
    public void debug(String tag, String msg) {
        Logger.d(tag, msg);
    }

    @Override
    public void info(String tag, String msg) {
        Logger.i(tag, msg);
    }

    @Override
    public void warning(String tag, String msg) {
        Logger.w(tag, msg);
    }

    @Override
    public void error(String tag, String msg) {
        Logger.e(tag, msg);
    }

    @Override
    public void monitor(String s) {
    }

    @Override
    public boolean isMonitorMode() {
        return false;
    }

    @Override
    public String getDefaultTag() {
        return null;
    }

    @Override
    public void showLog(boolean b) {
    }

    @Override
    public void showStackTrace(boolean b) {
    }

    public static class Adapter implements IFormatTagAdapter {

        @Override
        public boolean isReformatTag(StackTraceElement e, String className) {
            // Returns true only when the stack frame's class is ARouterLogger itself; the
            // className argument is not consulted.
            return e.getClassName().equals(ARouterLogger.class.getName());
        }

        @Override
        public String formatTag() {
            return "Navigation";
        }

        @Override
        public boolean showLocationAfterTag() {
            return false;
        }
    }
}
