/*
 * Static row built from item_exchange_select_express through getLayoutId, with no bound views or
 * data handling in this class.
 */
package com.obravan.necesstore.ui.exchange;

import android.content.Context;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;

public class ExchangeSelectExpress extends BaseLinearLayout {
    @Override
    protected int getLayoutId() {
        return R.layout.item_exchange_select_express;
    }

    public ExchangeSelectExpress(Context context) {
        super(context);
    }
}
