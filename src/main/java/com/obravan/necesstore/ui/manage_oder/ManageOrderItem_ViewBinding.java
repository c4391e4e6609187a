/*
 * Binds the four view fields of a ManageOrderItem by id and clears them again in unbind(). A
 * lookup fails at once, naming the field, when a view is missing or of another type. The
 * one-argument constructor searches the item view itself.
 */
package com.obravan.necesstore.ui.manage_oder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class ManageOrderItem_ViewBinding implements Unbinder {
  private ManageOrderItem target;

  @UiThread
  public ManageOrderItem_ViewBinding(ManageOrderItem target) {
    this(target, target);
  }

  @UiThread
  public ManageOrderItem_ViewBinding(ManageOrderItem target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mCompute = Utils.findRequiredViewAsType(source, R.id.compute, "field 'mCompute'", TextView.class);
    target.mNegative = Utils.findRequiredViewAsType(source, R.id.negative, "field 'mNegative'", TextView.class);
    target.mPositive = Utils.findRequiredViewAsType(source, R.id.positive, "field 'mPositive'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageOrderItem target = this.target;
    // Only one unbind() is allowed. target is nulled first, so a second call throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mCompute = null;
    target.mNegative = null;
    target.mPositive = null;
  }
}
