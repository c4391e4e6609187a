/*
 * A horizontal progress bar fixed to a 0 to 100 scale, with a float setter that takes a
 * percentage.
 */
package com.obravan.necesstore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 横向进度条, 进度为百分比
 */
public class UpdataAPPProgressBar extends ProgressBar {

    public UpdataAPPProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }

    public void setProgress(float percent) {
        // The value is clamped before it is rounded, so 150.4 shows 100, -3 shows 0 and 42.5
        // rounds up to 43.
        setProgress(Math.round(Math.max(0, Math.min(100, percent))));
    }
}
