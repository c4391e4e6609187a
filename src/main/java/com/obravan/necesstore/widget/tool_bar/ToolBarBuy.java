/*
 * Toolbar item that only inflates its fixed layout into this frame and keeps no state or view
 * references.
 */
package com.obravan.necesstore.widget.tool_bar;

import android.content.Context;
import android.widget.FrameLayout;

import com.obravan.necesstore.R;

public class ToolBarBuy extends FrameLayout {
    public ToolBarBuy(Context context) {
        super(context);
        inflate(getContext(), R.layout.item_tool_bar_buy, this);
    }
}
