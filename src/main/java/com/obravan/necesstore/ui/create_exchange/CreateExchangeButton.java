/*
 * A list cell holding the submit button. On each bind, the button's clicks are registered with the
 * cell under the code CLICK_SUBMIT, so the handler receiving the cell's clicks can tell a submit
 * apart.
 */
package com.obravan.necesstore.ui.create_exchange;

import android.content.Context;
import android.widget.Button;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.tmall.wireless.tangram.structure.BaseCell;

public class CreateExchangeButton extends BaseLinearLayout {

    /**
     * The code passed with the click. It must differ from other click codes that the same handler
     * checks.
     */
    public static final int CLICK_SUBMIT = 11;

    @BindView(R.id.submit)
    Button mButton;

    public CreateExchangeButton(Context context) {
        super(context);
    }

    @Override
    public void postBindView(BaseCell cell) {
        super.postBindView(cell);
        cell.setOnClickListener(mButton, CreateExchangeButton.CLICK_SUBMIT);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_exchange_button;
    }
}
