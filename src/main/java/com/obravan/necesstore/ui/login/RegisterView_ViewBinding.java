/*
 * Assigns all fifteen of RegisterView's bound fields from views found by id in the view's own
 * layout, casting each view to its field's type. No click listeners are set here, because
 * RegisterView hands its clicks to the cell in postBindView, so unbind has only fields to clear.
 * unbind drops the target reference first and then nulls every field. It may run once, and a
 * second call throws.
 */
package com.obravan.necesstore.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class RegisterView_ViewBinding implements Unbinder {
  private RegisterView target;

  public RegisterView_ViewBinding(RegisterView target) {
    // The RegisterView is both the target and the tree searched, so its layout must hold every id
    // below.
    this(target, target);
  }

  public RegisterView_ViewBinding(RegisterView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name when an id is missing or the view
    // has another type. A broken layout therefore shows up at binding time rather than as a later
    // null field.
    target.registerByPhone = Utils.findRequiredViewAsType(source, R.id.register_by_phone, "field 'registerByPhone'", RadioButton.class);
    target.registerByMail = Utils.findRequiredViewAsType(source, R.id.register_by_mail, "field 'registerByMail'", RadioButton.class);
    target.mPhoneRoot = Utils.findRequiredViewAsType(source, R.id.phone_root, "field 'mPhoneRoot'", LinearLayout.class);
    target.mEmailRoot = Utils.findRequiredViewAsType(source, R.id.email_root, "field 'mEmailRoot'", LinearLayout.class);
    target.mCodeRoot = Utils.findRequiredViewAsType(source, R.id.code_root, "field 'mCodeRoot'", LinearLayout.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", EditText.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", EditText.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.code, "field 'mCode'", EditText.class);
    target.mSendCode = Utils.findRequiredViewAsType(source, R.id.send_code, "field 'mSendCode'", TextView.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", EditText.class);
    target.mConfirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'mConfirm'", EditText.class);
    target.mInvitation = Utils.findRequiredViewAsType(source, R.id.invitation, "field 'mInvitation'", EditText.class);
    target.mAgree = Utils.findRequiredViewAsType(source, R.id.agree, "field 'mAgree'", CheckBox.class);
    target.mContact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'mContact'", TextView.class);
    target.mRegisterBtn = Utils.findRequiredViewAsType(source, R.id.register, "field 'mRegisterBtn'", Button.class);
  }

  @Override
  public void unbind() {
    RegisterView target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerByPhone = null;
    target.registerByMail = null;
    target.mPhoneRoot = null;
    target.mEmailRoot = null;
    target.mCodeRoot = null;
    target.mPhone = null;
    target.mEmail = null;
    target.mCode = null;
    target.mSendCode = null;
    target.mPassword = null;
    target.mConfirm = null;
    target.mInvitation = null;
    target.mAgree = null;
    target.mContact = null;
    target.mRegisterBtn = null;
  }
}
