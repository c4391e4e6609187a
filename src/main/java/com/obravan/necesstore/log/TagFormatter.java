/*
 * Resolves the final log tag from the caller's stack frame and the registered adapters.
 */
package com.obravan.necesstore.log;

import java.util.LinkedList;

class TagFormatter implements ITagFormatter {
    private LinkedList<IFormatTagAdapter> mAdapterList = new LinkedList<>();

    @Override
    public void addAdapter(IFormatTagAdapter adapter) {
        mAdapterList.add(adapter);
    }

    @Override
    public String formatTag(StackTraceElement stackTraceElement, String tag) {

        String formattedTag = tag;
        boolean showOldTag = true;
        // Adapters are asked in insertion order and only the first match counts.
        for (IFormatTagAdapter adapter : mAdapterList) {
            if (adapter.isReformatTag(stackTraceElement, tag)) {
                formattedTag = adapter.formatTag();
                showOldTag = adapter.showLocationAfterTag();
                break;
            }
        }

        return showOldTag ? formatTagWithLocation(stackTraceElement, tag) : formattedTag;
    }

    private String formatTagWithLocation(StackTraceElement stackTraceElement, String tag) {
        return tag + ".(" + stackTraceElement.getFileName() + ":" + stackTraceElement.getLineNumber() + ")";
    }
}
