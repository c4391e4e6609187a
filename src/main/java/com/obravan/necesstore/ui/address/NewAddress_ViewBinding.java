/*
 * Butter Knife binder for NewAddress. It finds each bound view in the source view and assigns the
 * form's fields. It also attaches listeners that call the form's annotated handlers: a
 * checked-change listener on the switch, debounced click listeners on the save and location
 * buttons, and a text watcher on each of the three edit texts. Every view and watcher that gets a
 * listener is kept in a field here, so unbind can detach exactly those listeners. unbind then
 * nulls the form's fields and fails if it is called a second time.
 */
package com.obravan.necesstore.ui.address;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class NewAddress_ViewBinding implements Unbinder {
  private NewAddress target;

  /**
   * Kept only so unbind can remove the listeners; the watchers are kept because
   * removeTextChangedListener needs the same instance that was added.
   */
  private View switchBtnView;
  private View nameView;
  private TextWatcher nameTextWatcher;
  private View phoneView;
  private TextWatcher phoneTextWatcher;
  private View detailAddressView;
  private TextWatcher detailAddressTextWatcher;
  private View saveButtonView;
  private View locationView;

  public NewAddress_ViewBinding(NewAddress target) {
    // The form is itself the view tree that is searched.
    this(target, target);
  }

  public NewAddress_ViewBinding(final NewAddress target, View source) {
    this.target = target;

    View view;
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddressTv'", TextView.class);
    // Throws if the id is missing; the description names both the field and the handler so the
    // error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.switch_btn, "field 'mSwitch' and method 'onSwitchChanged'");
    // Throws if the view under switch_btn is not a Switch.
    target.mSwitch = Utils.castView(view, R.id.switch_btn, "field 'mSwitch'", Switch.class);
    switchBtnView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onSwitchChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "field 'mButton' and method 'onClicked'");
    target.mButton = Utils.castView(view, R.id.button, "field 'mButton'", Button.class);
    saveButtonView = view;
    // Butter Knife's debouncing listener drops a repeat click that arrives before the main thread
    // has processed the earlier one, so a double tap saves once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.mContact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'mContact'", FrameLayout.class);
    // The location button has no field, only a click binding that calls the same onClicked, which
    // switches on the view id.
    view = Utils.findRequiredView(source, R.id.location, "method 'onClicked'");
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name, "method 'onNameChanged'");
    nameView = view;
    // Only afterTextChanged forwards, matching the AFTER_TEXT_CHANGED callback on onNameChanged;
    // the other two callbacks are empty.
    nameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onNameChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(nameTextWatcher);
    view = Utils.findRequiredView(source, R.id.phone, "method 'onPhoneChanged'");
    phoneView = view;
    phoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onPhoneChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.detail_address, "method 'onDetailAddressChanged'");
    detailAddressView = view;
    detailAddressTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onDetailAddressChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(detailAddressTextWatcher);
    // The three edit texts are looked up again for the list. Required lookups throw rather than
    // return null, so the list always holds name, phone and detail address in that order.
    target.mEditTexts = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.name, "field 'mEditTexts'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.phone, "field 'mEditTexts'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.detail_address, "field 'mEditTexts'", EditText.class));
  }

  @Override
  public void unbind() {
    NewAddress target = this.target;
    // Guards against a second unbind, which would otherwise fail on the views already cleared
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddressTv = null;
    target.mSwitch = null;
    target.mButton = null;
    target.mContact = null;
    target.mEditTexts = null;

    ((CompoundButton) switchBtnView).setOnCheckedChangeListener(null);
    switchBtnView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    ((TextView) nameView).removeTextChangedListener(nameTextWatcher);
    nameTextWatcher = null;
    nameView = null;
    ((TextView) phoneView).removeTextChangedListener(phoneTextWatcher);
    phoneTextWatcher = null;
    phoneView = null;
    ((TextView) detailAddressView).removeTextChangedListener(detailAddressTextWatcher);
    detailAddressTextWatcher = null;
    detailAddressView = null;
  }
}
