/*
 * Attaches DialogProductBasicInfo's image, price and options fields to views found by ID in the
 * given source, and detaches them on unbind.
 */
package com.obravan.necesstore.ui.product.product.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class DialogProductBasicInfo_ViewBinding implements Unbinder {
    private DialogProductBasicInfo target;

    @UiThread
    public DialogProductBasicInfo_ViewBinding(DialogProductBasicInfo target) {
        this(target, target);
    }

    @UiThread
    public DialogProductBasicInfo_ViewBinding(DialogProductBasicInfo target, View source) {
        this.target = target;

        // Each lookup throws if its ID is missing or the view has the wrong type, naming the field
        // in the message.
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
        target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
        target.mOptions = Utils.findRequiredViewAsType(source, R.id.options, "field 'mOptions'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DialogProductBasicInfo target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail with IllegalStateException.
        this.target = null;

        target.mImageView = null;
        target.mPrice = null;
        target.mOptions = null;
    }
}
