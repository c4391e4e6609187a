/*
 * Binds DummyView's titleTv and gridView to the views with those ids in a source view, which
 * defaults to the DummyView itself. unbind nulls both fields once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.obravan.necesstore.ui.search;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class DummyView_ViewBinding implements Unbinder {
    private DummyView target;

    public DummyView_ViewBinding(DummyView target) {
        this(target, target);
    }

    public DummyView_ViewBinding(DummyView target, View source) {
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
        // The GridView.class argument makes the lookup fail, naming the quoted field, if the id
        // resolves to a view of another type.
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    }

    @Override
    public void unbind() {
        DummyView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.gridView = null;
    }
}
