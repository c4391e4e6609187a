/*
 * Looks up R.id.image as an ImageView and R.id.text as a TextView in the source view and stores
 * them in a LeftTextRightImage. The one-argument constructor uses the view itself as source.
 * unbind nulls both fields and throws IllegalStateException if the target was already cleared.
 */
package com.obravan.necesstore.ui.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class LeftTextRightImage_ViewBinding implements Unbinder {
    private LeftTextRightImage target;

    public LeftTextRightImage_ViewBinding(LeftTextRightImage target) {
        this(target, target);
    }

    public LeftTextRightImage_ViewBinding(LeftTextRightImage target, View source) {
        this.target = target;

        target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.text, "field 'mTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        LeftTextRightImage target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageView = null;
        target.mTextView = null;
    }
}
