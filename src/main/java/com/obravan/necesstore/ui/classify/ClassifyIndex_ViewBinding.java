/*
 * Links ClassifyIndex's image and text fields to the views with ids image and text inside a source
 * view, and clears those fields on unbind. The one-argument constructor uses the target itself as
 * the source.
 */
package com.obravan.necesstore.ui.classify;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class ClassifyIndex_ViewBinding implements Unbinder {
    private ClassifyIndex target;

    public ClassifyIndex_ViewBinding(ClassifyIndex target) {
        this(target, target);
    }

    public ClassifyIndex_ViewBinding(ClassifyIndex target, View source) {
        this.target = target;

        target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.text, "field 'mTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        ClassifyIndex target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mImageView = null;
        target.mTextView = null;
    }
}
