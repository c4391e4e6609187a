/*
 * Binds LoginButton's container and button by id, and clears both when unbound.
 */
package com.obravan.necesstore.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class LoginButton_ViewBinding implements Unbinder {
  private LoginButton target;

  public LoginButton_ViewBinding(LoginButton target) {
    this(target, target);
  }

  /**
   * Both lookups run in order; if the container is missing, the exception stops the binding before
   * mButton is set.
   */
  public LoginButton_ViewBinding(LoginButton target, View source) {
    this.target = target;

    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'mLinearLayout'", LinearLayout.class);
    target.mButton = Utils.findRequiredViewAsType(source, R.id.btn, "field 'mButton'", Button.class);
  }

  @Override
  public void unbind() {
    LoginButton target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayout = null;
    target.mButton = null;
  }
}
