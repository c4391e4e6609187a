/*
 * Binds the pay dialog's list, count, price and submit views on top of the base binding, and
 * releases them again on unbind.
 */
package com.obravan.necesstore.page.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class PayTypeDialog_ViewBinding extends BaseBottomDialog_ViewBinding {
  private PayTypeDialog target;

  @UiThread
  public PayTypeDialog_ViewBinding(PayTypeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayTypeDialog_ViewBinding(PayTypeDialog target, View source) {
    // The base binding runs first, so the loading view is set as well.
    super(target, source);

    this.target = target;

    // These are required lookups: if the layout lacks any of these views, binding fails with an
    // exception rather than leaving a null field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'mSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    PayTypeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Releasing the target makes a second unbind throw above before any field is touched.
    this.target = null;

    target.mRecyclerView = null;
    target.mCount = null;
    target.mPrice = null;
    target.mSubmit = null;

    // The base fields are cleared last, through the base binding's own target.
    super.unbind();
  }
}
