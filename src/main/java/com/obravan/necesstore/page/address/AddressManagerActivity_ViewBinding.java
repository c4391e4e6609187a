/*
 * Binds the activity's editAddress TextView and routes clicks on editAddress and new_address to
 * its onClick through debouncing listeners. It keeps both views so that unbind can detach them.
 */
package com.obravan.necesstore.page.address;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;
import com.obravan.necesstore.base.activity.BaseMVPActivity_ViewBinding;

public class AddressManagerActivity_ViewBinding extends BaseMVPActivity_ViewBinding {
  private AddressManagerActivity target;

  private View view7f080110;

  private View view7f0801f4;

  @UiThread
  public AddressManagerActivity_ViewBinding(AddressManagerActivity target) {
    // Without an explicit root, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressManagerActivity_ViewBinding(final AddressManagerActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description names the field and method
    // for that error.
    view = Utils.findRequiredView(source, R.id.editAddress, "field 'editAddress' and method 'onClick'");
    target.editAddress = Utils.castView(view, R.id.editAddress, "field 'editAddress'", TextView.class);
    view7f080110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_address, "method 'onClick'");
    view7f0801f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddressManagerActivity target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editAddress = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    view7f080110.setOnClickListener(null);
    view7f080110 = null;
    view7f0801f4.setOnClickListener(null);
    view7f0801f4 = null;

    super.unbind();
  }
}
