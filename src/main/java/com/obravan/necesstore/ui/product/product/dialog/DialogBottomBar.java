/*
 * Bottom bar of the buy dialog with a single button, whose clicks the cell reports under
 * CLICK_BUY.
 */
package com.obravan.necesstore.ui.product.product.dialog;

import android.content.Context;
import android.widget.Button;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.tmall.wireless.tangram.structure.BaseCell;

public class DialogBottomBar extends BaseLinearLayout {
    /**
     * Event code 1 marks buy-button clicks in the cell's click handling.
     */
    public static final int CLICK_BUY = 1;
    @BindView(R.id.buy)
    Button mButton;

    public DialogBottomBar(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_buy_bottom_bar;
    }

    @Override
    public void postBindView(BaseCell cell) {
        cell.setOnClickListener(mButton, CLICK_BUY);
    }
}
