/*
 * Butterknife binding for DeliveryItem: the constructor finds six views in source by id and
 * assigns them to the item's fields, and unbind nulls them all along with its own target
 * reference.
 */
package com.obravan.necesstore.ui.delivery;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class DeliveryItem_ViewBinding implements Unbinder {
    private DeliveryItem target;

    public DeliveryItem_ViewBinding(DeliveryItem target) {
        // Searches the item's own view tree.
        this(target, target);
    }

    public DeliveryItem_ViewBinding(DeliveryItem target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not the stated class, naming the
        // field in the message, so a layout change that drops one of these ids fails here.
        target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", RelativeLayout.class);
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckBox'", CheckBox.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
    }

    @Override
    public void unbind() {
        DeliveryItem target = this.target;
        // Guards against a second unbind, after which target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field set in the constructor, so the item holds no views after unbinding.
        target.mRoot = null;
        target.mCheckBox = null;
        target.mName = null;
        target.mTime = null;
        target.mPhone = null;
        target.mAddress = null;
    }
}
