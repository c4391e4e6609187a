/*
 * Static logging facade that must be set up once through init before any call. init builds a
 * Builder that owns one TagFormatter shared with a Printer, so adapters added through the Builder
 * affect every later log line. Each static method checks initialization and forwards to the
 * Printer, which decides whether anything is printed, formats the tag from the caller's stack
 * frame and writes to android.util.Log.
 */
package com.obravan.necesstore.log;

import java.util.Objects;

/**
 * 日志管理工具，需要初始化才能使用
 */
public class Logger {
    /**
     * Set once by init and never reset; null means not initialized.
     */
    private static Builder sBuilder;

    /**
     * 初始化
     *
     * @param debug 是否输出日志
     * @return builder
     */
    public static Builder init(boolean debug) {
        // Double-checked under the class lock; a second call, or a racing call that loses the
        // inner check, falls through to the exception below.
        if (sBuilder == null) {
            synchronized (Logger.class) {
                if (sBuilder == null) {
                    return sBuilder = new Builder(debug);
                }
            }
        }
        throw new IllegalArgumentException("Logger have been initialized !");
    }

    public static void v(String message) {
        checkInitialization();
        sBuilder.mPrinter.v(message);
    }

    public static void v(String tag, String message) {
        checkInitialization();
        sBuilder.mPrinter.v(tag, message);
    }

    public static void d(String message) {
        checkInitialization();
        sBuilder.mPrinter.d(message);
    }

    public static void d(String tag, String message) {
        checkInitialization();
        sBuilder.mPrinter.d(tag, message);
    }

    public static void w(String message) {
        checkInitialization();
        sBuilder.mPrinter.w(message);
    }

    public static void w(String tag, String message) {
        checkInitialization();
        sBuilder.mPrinter.w(tag, message);
    }

    public static void i(String message) {
        checkInitialization();
        sBuilder.mPrinter.i(message);
    }

    public static void i(String tag, String message) {
        checkInitialization();
        sBuilder.mPrinter.i(tag, message);
    }

    public static void e(String message) {
        checkInitialization();
        sBuilder.mPrinter.e(message);
    }

    public static void e(String tag, String message) {
        checkInitialization();
        sBuilder.mPrinter.e(tag, message);
    }

    public static void json(String message) {
        checkInitialization();
        sBuilder.mPrinter.json(message);
    }

    public static void json(String message, int priority) {
        checkInitialization();
        sBuilder.mPrinter.json(message, priority);
    }

    public static void json(String tag, String message) {
        checkInitialization();
        sBuilder.mPrinter.json(tag, message);
    }

    public static void json(String tag, String message, int priority) {
        checkInitialization();
        sBuilder.mPrinter.json(tag, message, priority);
    }


    /**
     * Throws NullPointerException with this message when init has not run, before any printing.
     */
    private static void checkInitialization() {
        Objects.requireNonNull(sBuilder, "Please invoke init first!");
    }

    public static class Builder {
        private IPrinter mPrinter;
        private ITagFormatter mTagFormatter;

        /**
         * With debug false the Printer drops every message; the tag formatter instance is shared
         * with the Printer, so later addAdapter calls take effect.
         */
        Builder(boolean debug) {
            mTagFormatter = new TagFormatter();
            mPrinter = new Printer(debug, mTagFormatter, new MessageFormatter());
        }

        /**
         * 添加一个tag适配器
         */
        public Builder addAdapter(IFormatTagAdapter adapter) {
            mTagFormatter.addAdapter(adapter);
            return this;
        }
    }
}
