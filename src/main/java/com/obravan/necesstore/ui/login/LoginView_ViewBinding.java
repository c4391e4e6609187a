/*
 * Binds LoginView's fields to views in its layout and sends clicks on the subtitle, send-code and
 * login views to LoginView.onClick through ButterKnife's debouncing listener. The constructor
 * looks up each required view and casts it to the field's type. It keeps the three clickable views
 * so that unbind can detach their listeners later. unbind may run only once: it nulls the target's
 * fields and clears the listeners, and a second call throws.
 */
package com.obravan.necesstore.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class LoginView_ViewBinding implements Unbinder {
  private LoginView target;

  /**
   * These three hold the clickable views, the subtitle, send-code and login views in turn as
   * assigned below. They exist so that unbind can remove those listeners after the target's fields
   * are nulled.
   */
  private View view7f080345;

  private View view7f08034a;

  private View view7f080344;

  public LoginView_ViewBinding(LoginView target) {
    // Uses the LoginView itself as the root to search, so its own layout must contain every id
    // looked up below.
    this(target, target);
  }

  public LoginView_ViewBinding(final LoginView target, View source) {
    this.target = target;

    View view;
    // When the id is absent, findRequiredView fails with an error naming the field and method in
    // this text, rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.txt_login_subtitle, "field 'mSubTitle' and method 'onClick'");
    target.mSubTitle = Utils.castView(view, R.id.txt_login_subtitle, "field 'mSubTitle'", TextView.class);
    view7f080345 = view;
    // The debouncing listener ignores a click that comes right after another has been handled, so
    // a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAccountEt = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mAccountEt'", EditText.class);
    target.mPasswordEt = Utils.findRequiredViewAsType(source, R.id.et_ps, "field 'mPasswordEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_send_sms, "field 'mSendSms' and method 'onClick'");
    target.mSendSms = Utils.castView(view, R.id.txt_send_sms, "field 'mSendSms'", TextView.class);
    view7f08034a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLoginWithSms = Utils.findRequiredViewAsType(source, R.id.cb_login_with_sms, "field 'mLoginWithSms'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.txt_login, "field 'mLogin' and method 'onClick'");
    target.mLogin = Utils.castView(view, R.id.txt_login, "field 'mLogin'", TextView.class);
    view7f080344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginView target = this.target;
    // Guards against a second unbind. Clearing this.target on the next line makes any later call
    // fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubTitle = null;
    target.mAccountEt = null;
    target.mPasswordEt = null;
    target.mSendSms = null;
    target.mLoginWithSms = null;
    target.mLogin = null;

    view7f080345.setOnClickListener(null);
    view7f080345 = null;
    view7f08034a.setOnClickListener(null);
    view7f08034a = null;
    view7f080344.setOnClickListener(null);
    view7f080344 = null;
  }
}
