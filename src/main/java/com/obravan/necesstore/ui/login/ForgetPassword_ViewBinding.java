/*
 * Finds ForgetPassword's container LinearLayout and its link TextView by id, and drops both
 * references on unbind.
 */
package com.obravan.necesstore.ui.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class ForgetPassword_ViewBinding implements Unbinder {
  private ForgetPassword target;

  /**
   * Uses the view itself as the root for the lookups.
   */
  public ForgetPassword_ViewBinding(ForgetPassword target) {
    this(target, target);
  }

  public ForgetPassword_ViewBinding(ForgetPassword target, View source) {
    this.target = target;

    // A missing view, or one of the wrong type, throws an exception that names the field; the
    // TextView lookup then never runs.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'mLinearLayout'", LinearLayout.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.forget_password, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ForgetPassword target = this.target;
    // A second unbind throws, because target is set to null first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayout = null;
    target.mTextView = null;
  }
}
