/*
 * Binds the R.id.image view of an ImageProduct to mImageView and releases it again on unbind.
 */
package com.obravan.necesstore.ui.homepage;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class ImageProduct_ViewBinding implements Unbinder {
  private ImageProduct target;

  public ImageProduct_ViewBinding(ImageProduct target) {
    this(target, target);
  }

  public ImageProduct_ViewBinding(ImageProduct target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageProduct target = this.target;
    // Unbinding twice throws, because the first call sets target to null before it clears
    // mImageView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}
