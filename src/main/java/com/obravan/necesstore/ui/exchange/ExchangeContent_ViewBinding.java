/*
 * Looks up the seven text views that ExchangeContent fills and stores them on it, and unbind
 * clears all seven fields again. The binding holds nothing but the target, so unbind has no
 * listeners to detach.
 */
package com.obravan.necesstore.ui.exchange;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class ExchangeContent_ViewBinding implements Unbinder {
  private ExchangeContent target;

  public ExchangeContent_ViewBinding(ExchangeContent target) {
    this(target, target);
  }

  /**
   * source is searched by id; the one-argument constructor passes the target itself, so the views
   * must sit inside it.
   */
  public ExchangeContent_ViewBinding(ExchangeContent target, View source) {
    this.target = target;

    target.numTv = Utils.findRequiredViewAsType(source, R.id.numTv, "field 'numTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.typeTv, "field 'typeTv'", TextView.class);
    target.reasonTv = Utils.findRequiredViewAsType(source, R.id.reasonTv, "field 'reasonTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
    target.contactTv = Utils.findRequiredViewAsType(source, R.id.contactTv, "field 'contactTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phoneTv, "field 'phoneTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ExchangeContent target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the target from holding views after unbinding.
    target.numTv = null;
    target.timeTv = null;
    target.typeTv = null;
    target.reasonTv = null;
    target.addressTv = null;
    target.contactTv = null;
    target.phoneTv = null;
  }
}
