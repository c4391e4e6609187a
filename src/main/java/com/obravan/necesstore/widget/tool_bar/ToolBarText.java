/*
 * Toolbar text item that inflates its layout, binds a text view, sets the given text, and applies
 * a color resource unless the color is -1.
 */
package com.obravan.necesstore.widget.tool_bar;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obravan.necesstore.R;

public class ToolBarText extends LinearLayout {

    @BindView(R.id.text)
    TextView mTextView;

    public ToolBarText(Context context, String text, int color) {
        super(context);
        ButterKnife.bind(inflate(getContext(), R.layout.item_tool_bar_txt, this));
        mTextView.setText(text);
        // -1 means keep the layout's own text color.
        if (color != -1) {
            mTextView.setTextColor(getContext().getResources().getColor(color));
        }
    }
}
