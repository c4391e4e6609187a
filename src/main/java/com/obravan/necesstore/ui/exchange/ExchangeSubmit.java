/*
 * Static row built from item_exchange_submit through getLayoutId; this class adds no views,
 * handlers or bind logic.
 */
package com.obravan.necesstore.ui.exchange;

import android.content.Context;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;

public class ExchangeSubmit extends BaseLinearLayout {
    @Override
    protected int getLayoutId() {
        return R.layout.item_exchange_submit;
    }

    public ExchangeSubmit(Context context) {
        super(context);
    }
}
