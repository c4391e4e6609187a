/*
 * Finds CreateExchangeButton's submit button by id under a source view and stores it in the
 * target's field. unbind clears the field and rejects a repeated call.
 */
package com.obravan.necesstore.ui.create_exchange;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class CreateExchangeButton_ViewBinding implements Unbinder {
    private CreateExchangeButton target;

    public CreateExchangeButton_ViewBinding(CreateExchangeButton target) {
        this(target, target);
    }

    public CreateExchangeButton_ViewBinding(CreateExchangeButton target, View source) {
        this.target = target;

        // Throws if R.id.submit is missing from the layout or is not a Button.
        target.mButton = Utils.findRequiredViewAsType(source, R.id.submit, "field 'mButton'", Button.class);
    }

    @Override
    public void unbind() {
        CreateExchangeButton target = this.target;
        // Clearing target first makes any later unbind throw instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mButton = null;
    }
}
