/*
 * Binds LoginOtherType's single LinearLayout by id, and releases it on unbind.
 */
package com.obravan.necesstore.ui.login;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class LoginOtherType_ViewBinding implements Unbinder {
  private LoginOtherType target;

  /**
   * Passes the target as its own source view.
   */
  public LoginOtherType_ViewBinding(LoginOtherType target) {
    this(target, target);
  }

  public LoginOtherType_ViewBinding(LoginOtherType target, View source) {
    this.target = target;

    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoginOtherType target = this.target;
    // Rejects a second unbind, since the first call clears target before it clears the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayout = null;
  }
}
