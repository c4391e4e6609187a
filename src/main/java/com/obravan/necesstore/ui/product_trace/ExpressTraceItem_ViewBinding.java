/*
 * Connects ExpressTraceItem's two TextViews, its ImageView and two plain Views to the matching ids
 * in a source view, and nulls them all on unbind so the item stops holding them.
 */
package com.obravan.necesstore.ui.product_trace;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class ExpressTraceItem_ViewBinding implements Unbinder {
    private ExpressTraceItem target;

    public ExpressTraceItem_ViewBinding(ExpressTraceItem target) {
        this(target, target);
    }

    public ExpressTraceItem_ViewBinding(ExpressTraceItem target, View source) {
        this.target = target;

        target.acceptTimeTv = Utils.findRequiredViewAsType(source, R.id.accept_time_tv, "field 'acceptTimeTv'", TextView.class);
        target.acceptStationTv = Utils.findRequiredViewAsType(source, R.id.accept_station_tv, "field 'acceptStationTv'", TextView.class);
        target.dotIv = Utils.findRequiredViewAsType(source, R.id.dot_iv, "field 'dotIv'", ImageView.class);
        // The two line views are looked up without a type check because their fields are declared
        // as plain View; the lookup still throws if the id is missing.
        target.dividerLineView = Utils.findRequiredView(source, R.id.divider_line_view, "field 'dividerLineView'");
        target.timeLineView = Utils.findRequiredView(source, R.id.time_line_view, "field 'timeLineView'");
    }

    @Override
    public void unbind() {
        ExpressTraceItem target = this.target;
        // A second unbind throws, since the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.acceptTimeTv = null;
        target.acceptStationTv = null;
        target.dotIv = null;
        target.dividerLineView = null;
        target.timeLineView = null;
    }
}
