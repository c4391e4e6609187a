/*
 * Attaches and detaches the banner ImageView of a HomePageTopBanner. The constructor looks up
 * R.id.banner_image in the source view and stores it in mBanner. unbind clears that field and the
 * target, so a second unbind throws.
 */
package com.obravan.necesstore.ui.homepage;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class HomePageTopBanner_ViewBinding implements Unbinder {
  private HomePageTopBanner target;

  public HomePageTopBanner_ViewBinding(HomePageTopBanner target) {
    this(target, target);
  }

  public HomePageTopBanner_ViewBinding(HomePageTopBanner target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner_image, "field 'mBanner'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomePageTopBanner target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
  }
}
