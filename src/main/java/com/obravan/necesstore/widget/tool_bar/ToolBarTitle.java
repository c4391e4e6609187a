/*
 * Toolbar title that inflates its layout, binds the title text view, and optionally recolors it.
 * Callers set the title from either a string or a string resource.
 */
package com.obravan.necesstore.widget.tool_bar;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obravan.necesstore.R;

public class ToolBarTitle extends FrameLayout {

    @BindView(R.id.title)
    TextView mTextView;

    public ToolBarTitle(Context context) {
        // -1 skips recoloring and keeps the layout's color.
        this(context, -1);
    }

    public ToolBarTitle(Context context, int color) {
        super(context);
        ButterKnife.bind(inflate(getContext(), R.layout.item_tool_bar_title, this));
        if (color != -1) {
            mTextView.setTextColor(getContext().getResources().getColor(color));
        }
    }

    public void setTitle(int text) {
        // Resolves the resource id to text, then delegates to the string overload.
        setTitle(getContext().getResources().getText(text).toString());
    }

    public void setTitle(String title) {
        mTextView.setText(title);
    }
}
