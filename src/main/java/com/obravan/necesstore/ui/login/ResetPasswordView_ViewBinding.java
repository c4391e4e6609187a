/*
 * Binds ResetPasswordView's fifteen annotated view fields to views found by id, and clears them
 * again on unbind. The constructor looks each view up under a root view and assigns it straight
 * into the target's package-private fields. unbind nulls the same fields so the views are no
 * longer reachable through the target. Each binder serves one bind followed by at most one unbind.
 */
package com.obravan.necesstore.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class ResetPasswordView_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and nulled by the first unbind; a null value marks the binding as
     * already cleared.
     */
    private ResetPasswordView target;

    /**
     * Uses the view itself as the root for every id lookup.
     */
    public ResetPasswordView_ViewBinding(ResetPasswordView target) {
        this(target, target);
    }

    public ResetPasswordView_ViewBinding(ResetPasswordView target, View source) {
        this.target = target;
        // Each lookup throws, naming the field, if the id is not found under source or the view is
        // not of the given type, so the layout and these field types must stay in step.
        target.registerByPhone = Utils.findRequiredViewAsType(source, R.id.register_by_phone, "field 'registerByPhone'", RadioButton.class);
        target.registerByMail = Utils.findRequiredViewAsType(source, R.id.register_by_mail, "field 'registerByMail'", RadioButton.class);
        target.mPhoneRoot = Utils.findRequiredViewAsType(source, R.id.phone_root, "field 'mPhoneRoot'", LinearLayout.class);
        target.mEmailRoot = Utils.findRequiredViewAsType(source, R.id.email_root, "field 'mEmailRoot'", LinearLayout.class);
        target.mCodeRoot = Utils.findRequiredViewAsType(source, R.id.code_root, "field 'mCodeRoot'", LinearLayout.class);
        target.mPasswordRoot = Utils.findRequiredViewAsType(source, R.id.password_root, "field 'mPasswordRoot'", LinearLayout.class);
        target.mConfirmRoot = Utils.findRequiredViewAsType(source, R.id.confirm_root, "field 'mConfirmRoot'", LinearLayout.class);
        target.mSelectorRoot = Utils.findRequiredViewAsType(source, R.id.selector_root, "field 'mSelectorRoot'", RadioGroup.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", EditText.class);
        target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", EditText.class);
        target.mCode = Utils.findRequiredViewAsType(source, R.id.code, "field 'mCode'", EditText.class);
        target.mSendCode = Utils.findRequiredViewAsType(source, R.id.send_code, "field 'mSendCode'", TextView.class);
        target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", EditText.class);
        target.mConfirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'mConfirm'", EditText.class);
        target.mButton = Utils.findRequiredViewAsType(source, R.id.send, "field 'mButton'", Button.class);
    }

    @Override
    public void unbind() {
        ResetPasswordView target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls exactly the fields assigned in the constructor; a field added there needs a
        // matching line here.
        target.registerByPhone = null;
        target.registerByMail = null;
        target.mPhoneRoot = null;
        target.mEmailRoot = null;
        target.mCodeRoot = null;
        target.mPasswordRoot = null;
        target.mConfirmRoot = null;
        target.mSelectorRoot = null;
        target.mPhone = null;
        target.mEmail = null;
        target.mCode = null;
        target.mSendCode = null;
        target.mPassword = null;
        target.mConfirm = null;
        target.mButton = null;
    }
}
