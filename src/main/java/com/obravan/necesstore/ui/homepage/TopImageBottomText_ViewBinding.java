/*
 * Finds the ImageView R.id.image and the TextView R.id.title of a TopImageBottomText and stores
 * them in its fields; the text field is bound to title, not text. unbind nulls both and throws if
 * called again after the target has been cleared.
 */
package com.obravan.necesstore.ui.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class TopImageBottomText_ViewBinding implements Unbinder {
  private TopImageBottomText target;

  public TopImageBottomText_ViewBinding(TopImageBottomText target) {
    this(target, target);
  }

  public TopImageBottomText_ViewBinding(TopImageBottomText target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    TopImageBottomText target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTextView = null;
  }
}
