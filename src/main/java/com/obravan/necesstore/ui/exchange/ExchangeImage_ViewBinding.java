/*
 * Binds ExchangeImage's single image view by id and clears it on unbind; unbind throws if called
 * twice.
 */
package com.obravan.necesstore.ui.exchange;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class ExchangeImage_ViewBinding implements Unbinder {
  private ExchangeImage target;

  public ExchangeImage_ViewBinding(ExchangeImage target) {
    this(target, target);
  }

  public ExchangeImage_ViewBinding(ExchangeImage target, View source) {
    this.target = target;

    // The lookup also checks that the view is an ImageView, so a different widget under that id
    // fails here rather than at load time.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExchangeImage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}
