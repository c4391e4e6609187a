/*
 * Binds CreateExchangeAction's radio buttons and quantity views by finding each one by id under a
 * source view and assigning it to the target's field. unbind nulls every field and may be called
 * only once.
 */
package com.obravan.necesstore.ui.create_exchange;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class CreateExchangeAction_ViewBinding implements Unbinder {
    private CreateExchangeAction target;

    public CreateExchangeAction_ViewBinding(CreateExchangeAction target) {
        // Uses the target itself as the root to search, which suits a view that inflates its own
        // layout.
        this(target, target);
    }

    public CreateExchangeAction_ViewBinding(CreateExchangeAction target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another class, so a layout
        // change fails at bind time.
        target.mReturn = Utils.findRequiredViewAsType(source, R.id.sales_return, "field 'mReturn'", RadioButton.class);
        target.mExchange = Utils.findRequiredViewAsType(source, R.id.sales_exchange, "field 'mExchange'", RadioButton.class);
        target.mMinus = Utils.findRequiredViewAsType(source, R.id.minus, "field 'mMinus'", TextView.class);
        target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
        target.mPlus = Utils.findRequiredViewAsType(source, R.id.plus, "field 'mPlus'", TextView.class);
    }

    @Override
    public void unbind() {
        CreateExchangeAction target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mReturn = null;
        target.mExchange = null;
        target.mMinus = null;
        target.mCount = null;
        target.mPlus = null;
    }
}
