/*
 * Shows up to six masked password characters in a row of six boxes. add and remove keep the hidden
 * text and the filled boxes in step: the box at index length-1 is always the last filled one.
 * getText returns the unmasked characters.
 */
package com.obravan.necesstore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 六位支付密码显示框
 */
public class PayEditText extends LinearLayout {

    private static final int LENGTH = 6;
    private final StringBuilder mText = new StringBuilder();
    private final TextView[] mCells = new TextView[LENGTH];

    public PayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < LENGTH; i++) {
            mCells[i] = new TextView(context);
            mCells[i].setGravity(Gravity.CENTER);
            mCells[i].setTextSize(20);
            mCells[i].setBackgroundResource(android.R.drawable.edit_text);
            addView(mCells[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void add(String value) {
        // Input beyond six characters is ignored.
        if (mText.length() >= LENGTH) return;
        mText.append(value);
        // Only the box for the newly added character is filled; the real value stays in mText.
        mCells[mText.length() - 1].setText("●");
    }

    public void remove() {
        if (mText.length() == 0) return;
        // The box is cleared before the character is deleted, because its index comes from the
        // current length; removing does nothing when empty.
        mCells[mText.length() - 1].setText("");
        mText.deleteCharAt(mText.length() - 1);
    }

    public String getText() {
        return mText.toString();
    }
}
