/*
 * Turns JSON text into an indented string for printing, returning a descriptive message instead of
 * throwing on empty, non-JSON or malformed input; plain messages pass through unchanged.
 */
package com.obravan.necesstore.log;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MessageFormatter implements IMessageFormatter {

    private static final int JSON_INDENT = 2;

    @Override
    public String formatJson(String message) {
        // Null and empty input both yield this notice; whitespace-only text passes here and
        // reaches the non-JSON fallback after trimming.
        if (TextUtils.isEmpty(message)) {
            return "Empty/Null json selection";
        }

        try {
            String trimMsg = message.trim();
            if (trimMsg.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(trimMsg);
                return jsonObject.toString(JSON_INDENT);
            }
            if (trimMsg.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(trimMsg);
                return jsonArray.toString(JSON_INDENT);
            }
            return "Valid: message is not start with \'{\' or \'[\'";
        } catch (JSONException e) {
            return "Invalid json: " + e.getMessage();
        }
    }

    @Override
    public String formatMessage(String message) {
        return message;
    }
}
