/*
 * Binds the image and text views of a TopImageBottomWrapText by R.id.image and R.id.text, throwing
 * through Utils.findRequiredViewAsType when either is missing or of another type. unbind clears
 * target before the fields, so a second call throws IllegalStateException.
 */
package com.obravan.necesstore.ui.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class TopImageBottomWrapText_ViewBinding implements Unbinder {
  private TopImageBottomWrapText target;

  public TopImageBottomWrapText_ViewBinding(TopImageBottomWrapText target) {
    this(target, target);
  }

  public TopImageBottomWrapText_ViewBinding(TopImageBottomWrapText target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.text, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    TopImageBottomWrapText target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTextView = null;
  }
}
