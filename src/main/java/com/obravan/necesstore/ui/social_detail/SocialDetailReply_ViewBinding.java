/*
 * Attaches SocialDetailReply's four view fields to views found by id, with the reply text under
 * R.id.replay, and releases them on unbind. With the one-argument constructor the item is its own
 * source. unbind clears the target first, so a second call throws IllegalStateException instead of
 * clearing the fields twice.
 */
package com.obravan.necesstore.ui.social_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class SocialDetailReply_ViewBinding implements Unbinder {
    private SocialDetailReply target;

    public SocialDetailReply_ViewBinding(SocialDetailReply target) {
        this(target, target);
    }

    public SocialDetailReply_ViewBinding(SocialDetailReply target, View source) {
        this.target = target;

        target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
        target.mReply = Utils.findRequiredViewAsType(source, R.id.replay, "field 'mReply'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying the target to a local before nulling the field lets the method still clear the
        // views after it marks the binding as released.
        SocialDetailReply target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageView = null;
        target.mName = null;
        target.mDate = null;
        target.mReply = null;
    }
}
