/*
 * Wires RedPackageItem's four TextView fields to the views with matching ids in a source view, and
 * clears them again. The one-argument constructor uses the item itself as the source. unbind works
 * once only: it nulls its target, so a second call throws IllegalStateException.
 */
package com.obravan.necesstore.ui.red_package;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class RedPackageItem_ViewBinding implements Unbinder {
    private RedPackageItem target;

    public RedPackageItem_ViewBinding(RedPackageItem target) {
        this(target, target);
    }

    public RedPackageItem_ViewBinding(RedPackageItem target, View source) {
        this.target = target;

        // findRequiredViewAsType looks up the view by id and casts it to TextView. The quoted
        // field name labels the error raised when the view is absent or is of another type.
        target.endDateTv = Utils.findRequiredViewAsType(source, R.id.endDateTv, "field 'endDateTv'", TextView.class);
        target.amountTv = Utils.findRequiredViewAsType(source, R.id.amountTv, "field 'amountTv'", TextView.class);
        target.createTimeTv = Utils.findRequiredViewAsType(source, R.id.createTimeTv, "field 'createTimeTv'", TextView.class);
        target.actionTv = Utils.findRequiredViewAsType(source, R.id.actionTv, "field 'actionTv'", TextView.class);
    }

    @Override
    public void unbind() {
        RedPackageItem target = this.target;
        // target doubles as the bound flag, so null means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.endDateTv = null;
        target.amountTv = null;
        target.createTimeTv = null;
        target.actionTv = null;
    }
}
