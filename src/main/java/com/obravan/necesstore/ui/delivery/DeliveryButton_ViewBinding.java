/*
 * Butterknife binding for DeliveryButton: the constructor finds the confirm view in source and
 * stores it in mButton, and unbind clears it again; unbind may run only once.
 */
package com.obravan.necesstore.ui.delivery;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class DeliveryButton_ViewBinding implements Unbinder {
    private DeliveryButton target;

    public DeliveryButton_ViewBinding(DeliveryButton target) {
        // Uses the button's own view tree as the source to search.
        this(target, target);
    }

    public DeliveryButton_ViewBinding(DeliveryButton target, View source) {
        this.target = target;

        // Throws if confirm is missing or is not a Button, naming the field in the message.
        target.mButton = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'mButton'", Button.class);
    }

    @Override
    public void unbind() {
        DeliveryButton target = this.target;
        // A second unbind throws here because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mButton = null;
    }
}
