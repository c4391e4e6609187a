/*
 * Toolbar row that inflates a location layout, binds its text view, and lets callers replace the
 * shown location text through updateLocation.
 */
package com.obravan.necesstore.widget.tool_bar;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obravan.necesstore.R;

public class ToolBarLocationItem extends LinearLayout {

    @BindView(R.id.location)
    TextView mTextView;

    public ToolBarLocationItem(Context context) {
        super(context);
        ButterKnife.bind(inflate(getContext(), R.layout.item_tool_bar_location, this));
    }

    /**
     * Relies on the constructor's binding having run, so mTextView is already set.
     */
    public void updateLocation(String location) {
        mTextView.setText(location);
    }
}
