package com.obravan.necesstore.log;

/**
 * Variants without a tag pass an empty string as the tag to the tag formatter.
 */
interface IPrinter {

    /**
     * Verbose
     *
     * @param message message
     */
    void v(String message);

    /**
     * Verbose
     *
     * @param tag     custom tag
     * @param message message
     */
    void v(String tag, String message);

    /**
     * Debug
     *
     * @param message message
     */
    void d(String message);

    /**
     * Debug
     *
     * @param tag     custom tag
     * @param message message
     */
    void d(String tag, String message);

    /**
     * Warn
     *
     * @param message message
     */
    void w(String message);

    /**
     * Warn
     *
     * @param tag     custom tag
     * @param message message
     */
    void w(String tag, String message);

    /**
     * Info
     *
     * @param message message
     */
    void i(String message);

    /**
     * Info
     *
     * @param tag     custom tag
     * @param message message
     */
    void i(String tag, String message);

    /**
     * Error
     *
     * @param message message
     */
    void e(String message);

    /**
     * Error
     *
     * @param tag     custom tag
     * @param message message
     */
    void e(String tag, String message);


    /**
     * Print exception stack trace
     *
     * @param tag       custom tag
     * @param throwable exception
     */
    void e(String tag, Throwable throwable);

    /**
     * Print json with debug priority.
     *
     * @param message json format string
     */
    void json(String message);

    /**
     * Same as json(message), but at the given priority, which should be one of the Level values.
     */
    void json(String message, int priority);

    /**
     * Print json with debug priority
     *
     * @param tag     custom tag
     * @param message json format string
     */
    void json(String tag, String message);

    /**
     * JSON output, tagged or not, is printed in a single call and never cut into 2001-character
     * chunks like other messages.
     */
    void json(String tag, String message, int priority);
}
