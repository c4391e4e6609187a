/*
 * Connects UserInfoView's name and address TextViews to views in its layout by id. unbind nulls
 * them again and may run only once.
 */
package com.obravan.necesstore.ui.order_detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class UserInfoView_ViewBinding implements Unbinder {
  private UserInfoView target;

  /**
   * Uses the target view as the lookup source.
   */
  public UserInfoView_ViewBinding(UserInfoView target) {
    this(target, target);
  }

  public UserInfoView_ViewBinding(UserInfoView target, View source) {
    this.target = target;

    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    UserInfoView target = this.target;
    // A repeated unbind throws, as the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.address = null;
    target.name = null;
  }
}
