/*
 * A horizontal bar of equal-width text tabs built from a list of titles. Clicking a tab only
 * reports its position to the listener and does not select it. The owner must call
 * setSelectedPosition to recolour the tabs, which keeps the colour in step with what the owner
 * actually shows.
 */
package com.obravan.necesstore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obravan.necesstore.R;

/**
 * 首页底部导航, 选中的标签变色
 */
public class BottomNavigationLayout extends LinearLayout {

    private OnItemClickedListener mListener;
    /**
     * The value is -1 until setSelectedPosition is first called.
     */
    private int mSelected = -1;

    public interface OnItemClickedListener {
        void onItemClicked(int position);
    }

    public BottomNavigationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setItems(String... titles) {
        // Old tabs are removed, so calling setItems again replaces the bar instead of appending to
        // it.
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView item = new TextView(getContext());
            item.setText(titles[i]);
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, 30, 0, 30);
            item.setOnClickListener(v -> {
                if (mListener != null) mListener.onItemClicked(position);
            });
            // Zero width with weight 1 gives every tab the same share of the bar.
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setOnItemClickedListener(OnItemClickedListener listener) {
        mListener = listener;
    }

    public void setSelectedPosition(int position) {
        mSelected = position;
        // Every child is cast to TextView, so only views created by setItems may be in this
        // layout.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(getResources().getColor(
                    i == position ? R.color.btn_red : R.color.color_4a));
        }
    }

    public int getSelectedPosition() {
        return mSelected;
    }
}
