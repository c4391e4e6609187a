/*
 * Connects ExpressInfoItem's two TextView fields to the views with ids wldhTv and wlgsTv inside a
 * source view, and clears them again on unbind.
 */
package com.obravan.necesstore.ui.product_trace;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class ExpressInfoItem_ViewBinding implements Unbinder {
    private ExpressInfoItem target;

    /**
     * With only the item given, the item itself is the view searched for the ids.
     */
    public ExpressInfoItem_ViewBinding(ExpressInfoItem target) {
        this(target, target);
    }

    public ExpressInfoItem_ViewBinding(ExpressInfoItem target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent or the view is of
        // another type.
        target.wldhTv = Utils.findRequiredViewAsType(source, R.id.wldhTv, "field 'wldhTv'", TextView.class);
        target.wlgsTv = Utils.findRequiredViewAsType(source, R.id.wlgsTv, "field 'wlgsTv'", TextView.class);
    }

    @Override
    public void unbind() {
        ExpressInfoItem target = this.target;
        // unbind may run only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wldhTv = null;
        target.wlgsTv = null;
    }
}
