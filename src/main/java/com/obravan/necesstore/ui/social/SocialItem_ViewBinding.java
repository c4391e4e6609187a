/*
 * Wires SocialItem's five view fields to views found by id in a source view, and clears them again
 * on unbind. The one-argument constructor uses the item itself as the source. unbind works once:
 * it nulls the stored target, so a second call throws IllegalStateException.
 */
package com.obravan.necesstore.ui.social;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class SocialItem_ViewBinding implements Unbinder {
    private SocialItem target;

    public SocialItem_ViewBinding(SocialItem target) {
        this(target, target);
    }

    /**
     * findRequiredViewAsType throws if a view with the id is absent or has the wrong class, and
     * the quoted field name goes into that error message, so the layout must hold all five ids.
     */
    public SocialItem_ViewBinding(SocialItem target, View source) {
        this.target = target;

        target.mProductImage = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'mProductImage'", ImageView.class);
        target.mProductName = Utils.findRequiredViewAsType(source, R.id.title, "field 'mProductName'", TextView.class);
        target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mUserIcon'", ImageView.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
        target.mZanCount = Utils.findRequiredViewAsType(source, R.id.zan_count, "field 'mZanCount'", TextView.class);
    }

    @Override
    public void unbind() {
        SocialItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProductImage = null;
        target.mProductName = null;
        target.mUserIcon = null;
        target.mUserName = null;
        target.mZanCount = null;
    }
}
