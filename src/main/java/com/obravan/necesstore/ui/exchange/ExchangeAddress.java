/*
 * Custom relative layout whose content comes solely from item_exchange_address, supplied to
 * BaseRelativeLayout through getLayoutId; it binds no data.
 */
package com.obravan.necesstore.ui.exchange;

import android.content.Context;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseRelativeLayout;

public class ExchangeAddress extends BaseRelativeLayout {
    @Override
    protected int getLayoutId() {
        return R.layout.item_exchange_address;
    }

    public ExchangeAddress(Context context) {
        super(context);
    }
}
