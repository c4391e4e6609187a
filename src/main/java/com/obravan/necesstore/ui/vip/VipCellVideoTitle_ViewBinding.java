/*
 * Butter Knife binder for the title cell: it looks up the title image view in the layout, stores
 * it on the cell, and clears that field again on unbind.
 */
package com.obravan.necesstore.ui.vip;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class VipCellVideoTitle_ViewBinding implements Unbinder
{
    private VipCellVideoTitle target;

    public VipCellVideoTitle_ViewBinding(VipCellVideoTitle target)
    {
        // The cell is itself the root view, so it serves as both the owner of the field and the
        // view tree to search.
        this(target, target);
    }

    public VipCellVideoTitle_ViewBinding(VipCellVideoTitle target, View source)
    {
        this.target = target;

        target.titleImage = Utils.findRequiredViewAsType(source, R.id.titleImage, "field 'titleImage'", ImageView.class);
    }

    @Override
    public void unbind()
    {
        VipCellVideoTitle target = this.target;
        if(target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleImage = null;
    }
}
