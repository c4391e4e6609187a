/*
 * Finds PointItem's three text views by id under a source view and stores them in its fields.
 * unbind nulls each field and can run only once.
 */
package com.obravan.necesstore.ui.credits;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class PointItem_ViewBinding implements Unbinder {

    /**
     * Stays non-null from construction until the first unbind. That unbind is the only call that
     * clears it.
     */
    private PointItem target;

    public PointItem_ViewBinding(PointItem target) {
        this(target, target);
    }

    /**
     * Assignment order does not matter here, because each field is looked up independently by its
     * own id.
     */
    public PointItem_ViewBinding(PointItem target, View source) {
        this.target = target;

        target.amountTv = Utils.findRequiredViewAsType(source, R.id.amountTv, "field 'amountTv'", TextView.class);
        target.createTimeTv = Utils.findRequiredViewAsType(source, R.id.createTimeTv, "field 'createTimeTv'", TextView.class);
        target.actionTv = Utils.findRequiredViewAsType(source, R.id.actionTv, "field 'actionTv'", TextView.class);
    }

    @Override
    public void unbind() {
        PointItem target = this.target;
        // A repeated unbind throws instead of nulling the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.amountTv = null;
        target.createTimeTv = null;
        target.actionTv = null;
    }
}
