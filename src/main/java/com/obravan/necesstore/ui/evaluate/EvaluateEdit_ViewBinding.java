/*
 * Butterknife binding for EvaluateEdit: the constructor finds the image and the edit field in
 * source and assigns them, and unbind nulls both; unbind may run only once.
 */
package com.obravan.necesstore.ui.evaluate;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class EvaluateEdit_ViewBinding implements Unbinder {
    private EvaluateEdit target;

    public EvaluateEdit_ViewBinding(EvaluateEdit target) {
        this(target, target);
    }

    public EvaluateEdit_ViewBinding(EvaluateEdit target, View source) {
        this.target = target;

        target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
        // Throws if edit is missing or is not an EditText, naming the field in the message.
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.edit, "field 'mEditText'", EditText.class);
    }

    @Override
    public void unbind() {
        EvaluateEdit target = this.target;
        // A second unbind throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageView = null;
        target.mEditText = null;
    }
}
