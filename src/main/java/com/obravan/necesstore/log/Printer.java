/*
 * Writes log lines to android.util.Log when debug is on, otherwise drops them before any work.
 * Every level method funnels into println, and the json methods into printJson after
 * MessageFormatter has pretty-printed the text. Both resolve the tag through the shared tag
 * formatter using the stack frame of the code that called Logger, and println splits long messages
 * into pieces.
 */
package com.obravan.necesstore.log;

import android.util.Log;

/**
 * 打印
 */
class Printer implements IPrinter {
    private ITagFormatter mTagFormatter;
    private IMessageFormatter mMessageFormatter;
    private boolean debug;

    Printer(boolean debug, ITagFormatter tagFormatter, IMessageFormatter messageFormatter) {
        mTagFormatter = tagFormatter;
        mMessageFormatter = messageFormatter;
        this.debug = debug;
    }

    @Override
    public void v(String msg) {
        // An empty tag means none was given; the tag formatter still appends the caller location.
        println(Log.VERBOSE, "", msg);
    }

    @Override
    public void v(String tag, String msg) {
        println(Log.VERBOSE, tag, msg);
    }

    @Override
    public void d(String msg) {
        println(Log.DEBUG, "", msg);
    }

    @Override
    public void d(String tag, String msg) {
        println(Log.DEBUG, tag, msg);
    }

    @Override
    public void w(String msg) {
        println(Log.WARN, "", msg);
    }

    @Override
    public void w(String tag, String msg) {
        println(Log.WARN, tag, msg);
    }

    @Override
    public void i(String msg) {
        println(Log.INFO, "", msg);
    }

    @Override
    public void i(String tag, String msg) {
        println(Log.INFO, tag, msg);
    }

    @Override
    public void e(String msg) {
        println(Log.ERROR, "", msg);
    }

    @Override
    public void e(String tag, String msg) {

        println(Log.ERROR, tag, msg);
    }

    @Override
    public void e(String tag, Throwable throwable) {

        // The full trace goes through println, so long traces are split like any message.
        String stackTrace = Log.getStackTraceString(throwable);
        println(Log.ERROR, tag, stackTrace);
    }

    @Override
    public void json(String msg) {
        printJson(Log.DEBUG, "", mMessageFormatter.formatJson(msg));
    }

    @Override
    public void json(String tag, String msg) {
        printJson(Log.DEBUG, tag, mMessageFormatter.formatJson(msg));
    }

    @Override
    public void json(String message, int priority) {
        printJson(priority, "", mMessageFormatter.formatJson(message));
    }

    @Override
    public void json(String tag, String message, int priority) {
        printJson(priority, tag, mMessageFormatter.formatJson(message));
    }

    private void println(@Level int priority, String tag, String msg) {
        if (!debug) {
            return;
        }

        StackTraceElement stackTraceElement = getInvokeStackElement();
        tag = mTagFormatter.formatTag(stackTraceElement, tag);
        msg = mMessageFormatter.formatMessage(msg);

        // message超过单条最大长度时分段打印
        if (msg.length() <= 2001) {
            Log.println(priority, tag, msg);
            return;
        }

        // Cuts 2001-character pieces off the front: a 4500-character message prints 2001, then
        // 2001, then the remaining 498 after the loop.
        while (msg.length() > 2001) {
            String subMsg = msg.substring(0, 2001);
            msg = msg.substring(2001);
            Log.println(priority, tag, subMsg);
        }

        Log.println(priority, tag, msg);
    }

    private void printJson(@Level int priority, String tag, String message) {
        if (!debug) {
            return;
        }

        StackTraceElement stackTraceElement = getInvokeStackElement();
        tag = mTagFormatter.formatTag(stackTraceElement, tag);
        // message已由调用方格式化
        Log.println(priority, tag, message);
    }

    /**
     * Index 6 assumes a fixed call depth: one Logger static method, one Printer public method,
     * println or printJson, this method and the frames of getStackTrace itself; reaching Printer
     * through another path shifts the reported location.
     */
    private StackTraceElement getInvokeStackElement() {
        return Thread.currentThread().getStackTrace()[6];
    }
}
