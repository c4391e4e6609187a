/*
 * Draws a gauge in the top half of a circle: a translucent track, with a white arc over it filled
 * in proportion to the value between min and max, and a label at the centre. setValues stores the
 * numbers and triggers a redraw; all geometry is worked out in onDraw from the view's width.
 */
package com.obravan.necesstore.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 半圆弧进度, setValues(最小值, 最大值, 当前值, 文字)
 */
public class ArcView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mMin;
    private int mMax = 100;
    private int mValue;
    private String mText = "";

    public ArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setValues(int min, int max, int value, String text) {
        mMin = min;
        mMax = max;
        mValue = value;
        mText = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = getWidth() / 20f;
        // Both sides come from the width, so the arc's bounding box is square whatever the view's
        // height.
        mRect.set(stroke, stroke, getWidth() - stroke, getWidth() - stroke);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(0x55FFFFFF);
        // Starting at 180° and sweeping 180° draws the upper half, from the left edge over the top
        // to the right edge.
        canvas.drawArc(mRect, 180, 180, false, mPaint);
        // The range is kept at least 1, so max equal to min does not divide by zero.
        float range = Math.max(1, mMax - mMin);
        mPaint.setColor(Color.WHITE);
        // The sweep is 180 times the filled fraction, capped at a full half circle: with min 0,
        // max 200 and value 50, it is 45°.
        canvas.drawArc(mRect, 180, 180 * Math.min(1f, (mValue - mMin) / range), false, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // With a width of 400, the stroke is 20 px and the text is 40 px, drawn with its baseline
        // at the circle's centre.
        mPaint.setTextSize(stroke * 2);
        canvas.drawText(mText, getWidth() / 2f, getWidth() / 2f, mPaint);
    }
}
