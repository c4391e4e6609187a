/*
 * Looks up RegisterType's two radio buttons by id in its own layout and assigns them to its
 * fields. unbind nulls both and may run only once; a second call throws.
 */
package com.obravan.necesstore.ui.login;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class RegisterType_ViewBinding implements Unbinder {
  private RegisterType target;

  public RegisterType_ViewBinding(RegisterType target) {
    this(target, target);
  }

  public RegisterType_ViewBinding(RegisterType target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name when the id is missing from the layout.
    target.mPhoneRegister = Utils.findRequiredViewAsType(source, R.id.register_by_phone, "field 'mPhoneRegister'", RadioButton.class);
    target.mMailRegister = Utils.findRequiredViewAsType(source, R.id.register_by_mail, "field 'mMailRegister'", RadioButton.class);
  }

  @Override
  public void unbind() {
    RegisterType target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneRegister = null;
    target.mMailRegister = null;
  }
}
