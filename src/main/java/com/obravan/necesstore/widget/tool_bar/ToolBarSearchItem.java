/*
 * Toolbar search row that just inflates its fixed layout into this linear layout and keeps no view
 * references.
 */
package com.obravan.necesstore.widget.tool_bar;

import android.content.Context;
import android.widget.LinearLayout;

import com.obravan.necesstore.R;

public class ToolBarSearchItem extends LinearLayout {
    public ToolBarSearchItem(Context context) {
        super(context);
        inflate(getContext(), R.layout.item_tool_bar_search, this);
    }
}
