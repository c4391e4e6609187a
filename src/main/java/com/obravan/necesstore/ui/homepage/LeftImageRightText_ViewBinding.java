/*
 * Binds the image and text views of a LeftImageRightText from the source view and clears them on
 * unbind. Utils.findRequiredViewAsType throws when an id is absent or has the wrong type, so the
 * layout must hold R.id.image as an ImageView and R.id.text as a TextView.
 */
package com.obravan.necesstore.ui.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class LeftImageRightText_ViewBinding implements Unbinder {
  private LeftImageRightText target;

  public LeftImageRightText_ViewBinding(LeftImageRightText target) {
    this(target, target);
  }

  public LeftImageRightText_ViewBinding(LeftImageRightText target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.text, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    LeftImageRightText target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTextView = null;
  }
}
