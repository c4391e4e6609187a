/*
 * Connects the six TextView fields of ProductTraceItem to the views with the same-named ids in a
 * source view, and sets them back to null on unbind.
 */
package com.obravan.necesstore.ui.product_trace;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class ProductTraceItem_ViewBinding implements Unbinder {
    private ProductTraceItem target;

    /**
     * With only the item given, the item itself is the view searched for the ids.
     */
    public ProductTraceItem_ViewBinding(ProductTraceItem target) {
        this(target, target);
    }

    public ProductTraceItem_ViewBinding(ProductTraceItem target, View source) {
        this.target = target;

        // Each lookup throws an exception mentioning the field if the id is missing or the view is
        // not a TextView, so a layout change that drops an id fails at bind time rather than
        // later.
        target.sccj_tv = Utils.findRequiredViewAsType(source, R.id.sccj_tv, "field 'sccj_tv'", TextView.class);
        target.scrq_tv = Utils.findRequiredViewAsType(source, R.id.scrq_tv, "field 'scrq_tv'", TextView.class);
        target.scfzr_tv = Utils.findRequiredViewAsType(source, R.id.scfzr_tv, "field 'scfzr_tv'", TextView.class);
        target.gmdd_tv = Utils.findRequiredViewAsType(source, R.id.gmdd_tv, "field 'gmdd_tv'", TextView.class);
        target.gmsj_tv = Utils.findRequiredViewAsType(source, R.id.gmsj_tv, "field 'gmsj_tv'", TextView.class);
        target.gmjsr_tv = Utils.findRequiredViewAsType(source, R.id.gmjsr_tv, "field 'gmjsr_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        ProductTraceItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sccj_tv = null;
        target.scrq_tv = null;
        target.scfzr_tv = null;
        target.gmdd_tv = null;
        target.gmsj_tv = null;
        target.gmjsr_tv = null;
    }
}
