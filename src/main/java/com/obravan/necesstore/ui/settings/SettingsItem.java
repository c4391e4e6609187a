/*
 * A settings-list row that shows one text label from a Tangram cell and reports taps on itself
 * through that cell.
 */
package com.obravan.necesstore.ui.settings;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.tmall.wireless.tangram.structure.BaseCell;

public class SettingsItem extends BaseLinearLayout {

    @BindView(R.id.text)
    TextView mTextView;

    public SettingsItem(Context context) {
        super(context);
    }

    @Override
    public void postBindView(BaseCell cell) {
        // The label comes from the cell's "title" param, and "index" is passed to
        // setOnClickListener as the click's event type, so the receiver can tell rows apart by it.
        mTextView.setText(cell.optStringParam("title"));
        cell.setOnClickListener(this, cell.optIntParam("index"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_settings;
    }
}
