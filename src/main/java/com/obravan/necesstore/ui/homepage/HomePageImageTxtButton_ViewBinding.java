/*
 * Assigns HomePageImageTxtButton's icon and label fields from the ids image and text, and nulls
 * both on unbind, which may happen only once.
 */
package com.obravan.necesstore.ui.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class HomePageImageTxtButton_ViewBinding implements Unbinder {
  private HomePageImageTxtButton target;

  public HomePageImageTxtButton_ViewBinding(HomePageImageTxtButton target) {
    this(target, target);
  }

  public HomePageImageTxtButton_ViewBinding(HomePageImageTxtButton target, View source) {
    this.target = target;

    // Either lookup throws an exception naming its field when the view is missing or of another
    // type.
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.image, "field 'mIcon'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.text, "field 'mName'", TextView.class);
  }

  @Override
  public void unbind() {
    HomePageImageTxtButton target = this.target;
    // Clearing the target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mName = null;
  }
}
