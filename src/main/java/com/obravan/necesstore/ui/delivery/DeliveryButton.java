/*
 * A confirm button cell: the view inflates layout_confirm, Butterknife binds its confirm button,
 * and each bind registers that button with the Tangram cell under CLICK_BUTTON.
 */
package com.obravan.necesstore.ui.delivery;

import android.content.Context;
import android.widget.Button;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.tmall.wireless.tangram.structure.BaseCell;

public class DeliveryButton extends BaseLinearLayout {

    /**
     * Event id the cell's click support reports when the confirm button is tapped.
     */
    public static final int CLICK_BUTTON = 1;

    @BindView(R.id.confirm)
    Button mButton;

    public DeliveryButton(Context context) {
        super(context);
    }

    @Override
    public void postBindView(BaseCell cell) {
        // Registered on every bind, so the button reports to the cell currently bound.
        cell.setOnClickListener(mButton, CLICK_BUTTON);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_confirm;
    }
}
