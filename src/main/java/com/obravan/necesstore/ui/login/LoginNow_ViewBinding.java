/*
 * Binds LoginNow's mTextView to the view with id text, and clears it on unbind.
 */
package com.obravan.necesstore.ui.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class LoginNow_ViewBinding implements Unbinder {
  private LoginNow target;

  public LoginNow_ViewBinding(LoginNow target) {
    this(target, target);
  }

  public LoginNow_ViewBinding(LoginNow target, View source) {
    this.target = target;

    // Throws an exception naming mTextView if the view is missing or is not a TextView.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.text, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginNow target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
