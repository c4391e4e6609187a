/*
 * Toolbar camera item whose whole setup is inflating its fixed layout into this frame, with no
 * fields kept.
 */
package com.obravan.necesstore.widget.tool_bar;

import android.content.Context;
import android.widget.FrameLayout;

import com.obravan.necesstore.R;

public class ToolBarCamera extends FrameLayout {
    public ToolBarCamera(Context context) {
        super(context);
        inflate(getContext(), R.layout.item_tool_bar_camera, this);
    }
}
