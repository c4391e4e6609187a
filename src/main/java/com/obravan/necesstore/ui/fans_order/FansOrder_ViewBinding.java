/*
 * Wires FansOrder's eight annotated view fields to the views with matching ids, and clears them
 * again on unbind. The constructor must run before any field is used. unbind may run only once;
 * afterwards the fields are null and the binding holds no reference to the view.
 */
package com.obravan.necesstore.ui.fans_order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class FansOrder_ViewBinding implements Unbinder {
  private FansOrder target;

  public FansOrder_ViewBinding(FansOrder target) {
    // Searches the view itself, since FansOrder is both the target and the inflated root.
    this(target, target);
  }

  public FansOrder_ViewBinding(FansOrder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or belongs to another
    // type, so the layout must hold all eight views.
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.amountTv, "field 'amountTv'", TextView.class);
    target.pointTv = Utils.findRequiredViewAsType(source, R.id.pointTv, "field 'pointTv'", TextView.class);
    target.redPacketTv = Utils.findRequiredViewAsType(source, R.id.redPacketTv, "field 'redPacketTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", TextView.class);
    target.pNameTv = Utils.findRequiredViewAsType(source, R.id.pNameTv, "field 'pNameTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.orderNumTv = Utils.findRequiredViewAsType(source, R.id.orderNumTv, "field 'orderNumTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FansOrder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeTv = null;
    target.amountTv = null;
    target.pointTv = null;
    target.redPacketTv = null;
    target.moneyTv = null;
    target.pNameTv = null;
    target.mRecyclerView = null;
    target.orderNumTv = null;
  }
}
