/*
 * Binds LoginTitle's title and subtitle TextViews by id, and sets both to null on unbind.
 */
package com.obravan.necesstore.ui.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class LoginTitle_ViewBinding implements Unbinder {
  private LoginTitle target;

  public LoginTitle_ViewBinding(LoginTitle target) {
    this(target, target);
  }

  /**
   * Each required lookup throws on a missing view and names the field in the message.
   */
  public LoginTitle_ViewBinding(LoginTitle target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mSubTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'mSubTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginTitle target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mSubTitle = null;
  }
}
