/*
 * A three-column numeric keypad built from a caller-supplied array of key values. Keys are laid
 * out row by row. Each click reports the key's index and its original value to the listener.
 */
package com.obravan.necesstore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

/**
 * 数字键盘, 12 个键按行排列, 点击回调位置和键值
 */
public class Keyboard extends GridLayout {

    private OnClickKeyboardListener mListener;

    public interface OnClickKeyboardListener {
        void onKeyClick(int position, String value);
    }

    public Keyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With 12 keys in 3 columns, positions 9 and 11 are the left and right keys of the bottom
        // row.
        setColumnCount(3);
    }

    public void setKeyboardKeys(String[] keys) {
        removeAllViews();
        for (int i = 0; i < keys.length; i++) {
            final int position = i;
            final String value = keys[i];
            TextView key = new TextView(getContext());
            // Only the labels of positions 9 and 11 change; the listener still receives the
            // original value from keys.
            key.setText(position == 11 ? "删除" : position == 9 ? "完成" : value);
            key.setGravity(Gravity.CENTER);
            key.setTextSize(20);
            key.setPadding(0, 24, 0, 24);
            key.setOnClickListener(v -> {
                if (mListener != null) mListener.onKeyClick(position, value);
            });
            // Weight 1 on both row and column specs, combined with a width of 0, makes the columns
            // share the width equally.
            LayoutParams params = new LayoutParams(spec(UNDEFINED, 1f), spec(UNDEFINED, 1f));
            params.width = 0;
            addView(key, params);
        }
    }

    public void setOnClickKeyboardListener(OnClickKeyboardListener listener) {
        mListener = listener;
    }
}
