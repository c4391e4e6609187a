/*
 * Binds DialogBottomBar's buy-button field by ID and nulls it on unbind, throwing if unbind is
 * called twice.
 */
package com.obravan.necesstore.ui.product.product.dialog;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class DialogBottomBar_ViewBinding implements Unbinder {
    private DialogBottomBar target;

    @UiThread
    public DialogBottomBar_ViewBinding(DialogBottomBar target) {
        this(target, target);
    }

    @UiThread
    public DialogBottomBar_ViewBinding(DialogBottomBar target, View source) {
        this.target = target;

        // Throws if the layout has no buy view or that view is not a Button.
        target.mButton = Utils.findRequiredViewAsType(source, R.id.buy, "field 'mButton'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DialogBottomBar target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mButton = null;
    }
}
