/*
 * Static row inflated from item_exchange_express_code through getLayoutId; it has no bound views
 * and no bind logic of its own.
 */
package com.obravan.necesstore.ui.exchange;

import android.content.Context;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;

public class ExchangeExpressCode extends BaseLinearLayout {
    @Override
    protected int getLayoutId() {
        return R.layout.item_exchange_express_code;
    }

    public ExchangeExpressCode(Context context) {
        super(context);
    }
}
