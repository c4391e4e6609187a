/*
 * Binds SocialDetailEvaluate's four view fields by id from a source view, and on unbind nulls them
 * along with the stored target. The single-argument constructor searches the item itself. Calling
 * unbind twice throws IllegalStateException because the target is already null.
 */
package com.obravan.necesstore.ui.social_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class SocialDetailEvaluate_ViewBinding implements Unbinder {
    private SocialDetailEvaluate target;

    public SocialDetailEvaluate_ViewBinding(SocialDetailEvaluate target) {
        this(target, target);
    }

    /**
     * findRequiredViewAsType throws when a view with the id is missing or is not of the requested
     * class, so the layout must contain all four ids.
     */
    public SocialDetailEvaluate_ViewBinding(SocialDetailEvaluate target, View source) {
        this.target = target;

        target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
        target.mEvaluate = Utils.findRequiredViewAsType(source, R.id.evaluate, "field 'mEvaluate'", TextView.class);
    }

    @Override
    public void unbind() {
        SocialDetailEvaluate target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageView = null;
        target.mName = null;
        target.mDate = null;
        target.mEvaluate = null;
    }
}
