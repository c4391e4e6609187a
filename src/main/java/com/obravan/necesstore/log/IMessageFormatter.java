package com.obravan.necesstore.log;

/**
 * Printer applies formatJson only to the json calls; every other message goes through
 * formatMessage.
 */
interface IMessageFormatter {

    /**
     * Json format, supports to json pretty. Mostly used for debugging.
     *
     * @param json The format json
     * @return The string after formatting
     */
    String formatJson(String json);

    /**
     * Format message.
     *
     * @param message The message which should be formatted
     * @return The string after formatting
     */
    String formatMessage(String message);
}
