/*
 * Binds HomePageImageButton's single image view from the id image and clears it on unbind; a
 * second unbind throws.
 */
package com.obravan.necesstore.ui.homepage;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class HomePageImageButton_ViewBinding implements Unbinder {
  private HomePageImageButton target;

  public HomePageImageButton_ViewBinding(HomePageImageButton target) {
    // The button is its own root for the lookup.
    this(target, target);
  }

  public HomePageImageButton_ViewBinding(HomePageImageButton target, View source) {
    this.target = target;

    // Throws an exception naming mImage if the view is missing or is not an ImageView.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomePageImageButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
  }
}
