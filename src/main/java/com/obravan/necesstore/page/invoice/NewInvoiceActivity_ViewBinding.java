/*
 * Connects NewInvoiceActivity's annotated fields and its save click handler to the views of its
 * layout, and undoes this on unbind. The constructor looks up each view by id, stopping at the
 * first one that is missing or of the wrong type, then wires the save button to onClicked. unbind
 * clears the same references.
 */
package com.obravan.necesstore.page.invoice;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;
import com.obravan.necesstore.base.activity.BaseMVPActivity_ViewBinding;

public class NewInvoiceActivity_ViewBinding extends BaseMVPActivity_ViewBinding {
  private NewInvoiceActivity target;

  private View saveTv;

  public NewInvoiceActivity_ViewBinding(NewInvoiceActivity target) {
    // Binds against the window's decor view, so the layout must already be set when this is
    // constructed.
    this(target, target.getWindow().getDecorView());
  }

  public NewInvoiceActivity_ViewBinding(final NewInvoiceActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a wrong view class throws IllegalStateException, with a message that names
    // the field described here.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.personalLl = Utils.findRequiredViewAsType(source, R.id.personalLl, "field 'personalLl'", LinearLayout.class);
    target.companyLl = Utils.findRequiredViewAsType(source, R.id.companyLl, "field 'companyLl'", LinearLayout.class);
    target.inputPersonalNameEt = Utils.findRequiredViewAsType(source, R.id.inputPersonalNameEt, "field 'inputPersonalNameEt'", EditText.class);
    target.inputCompanyNameEt = Utils.findRequiredViewAsType(source, R.id.inputCompanyNameEt, "field 'inputCompanyNameEt'", EditText.class);
    target.inputCompanyNumEt = Utils.findRequiredViewAsType(source, R.id.inputCompanyNumEt, "field 'inputCompanyNumEt'", EditText.class);
    target.input_tel_et = Utils.findRequiredViewAsType(source, R.id.input_tel_et, "field 'input_tel_et'", EditText.class);
    target.input_email_et = Utils.findRequiredViewAsType(source, R.id.input_email_et, "field 'input_email_et'", EditText.class);
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.amountTv, "field 'amountTv'", TextView.class);
    target.companyRb = Utils.findRequiredViewAsType(source, R.id.companyRb, "field 'companyRb'", RadioButton.class);
    target.personalRb = Utils.findRequiredViewAsType(source, R.id.personalRb, "field 'personalRb'", RadioButton.class);
    View view = Utils.findRequiredView(source, R.id.saveTv, "method 'onClicked'");
    saveTv = view;
    // Debouncing drops repeat taps that arrive before the first one is handled, so one press does
    // not submit the form twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NewInvoiceActivity target = this.target;
    // Bindings can be released only once, and a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.personalLl = null;
    target.companyLl = null;
    target.inputPersonalNameEt = null;
    target.inputCompanyNameEt = null;
    target.inputCompanyNumEt = null;
    target.input_tel_et = null;
    target.input_email_et = null;
    target.amountTv = null;
    target.companyRb = null;
    target.personalRb = null;

    // Detaching the listener drops the click handler's reference to the activity.
    saveTv.setOnClickListener(null);
    saveTv = null;

    // The base bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
