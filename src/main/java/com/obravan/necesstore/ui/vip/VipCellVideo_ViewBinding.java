/*
 * Butter Knife binder for the video cell: it finds each of the six required views in the inflated
 * layout and assigns them to the cell's fields. On unbind it nulls them all, so the cell no longer
 * holds them.
 */
package com.obravan.necesstore.ui.vip;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;
import com.obravan.necesstore.widget.UpdataAPPProgressBar;

public class VipCellVideo_ViewBinding implements Unbinder
{
    private VipCellVideo target;

    public VipCellVideo_ViewBinding(VipCellVideo target)
    {
        this(target, target);
    }

    public VipCellVideo_ViewBinding(VipCellVideo target, View source)
    {
        this.target = target;

        // Each lookup throws if the id is absent from the layout or the view has another type, so
        // a layout change fails here and does not leave a null field to fail later.
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mValue = Utils.findRequiredViewAsType(source, R.id.value, "field 'mValue'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
        target.updata = Utils.findRequiredViewAsType(source, R.id.updata, "field 'updata'", UpdataAPPProgressBar.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    }

    @Override
    public void unbind()
    {
        VipCellVideo target = this.target;
        // A second unbind finds target already null and throws.
        if(target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mName = null;
        target.mValue = null;
        target.mTitle = null;
        target.mContent = null;
        target.updata = null;
        target.rootView = null;
    }
}
