/*
 * Fills the @BindView fields of CardOrders from the view tree and clears them again on unbind.
 */
package com.obravan.necesstore.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class CardOrders_ViewBinding implements Unbinder {
  private CardOrders target;

  public CardOrders_ViewBinding(CardOrders target) {
    // The card itself is used as the view to search, so its own layout must contain every id
    // looked up here.
    this(target, target);
  }

  public CardOrders_ViewBinding(CardOrders target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or has a different type, and names the
    // field in the message, so a layout that drops one of these ids fails here.
    target.mAllOrders = Utils.findRequiredViewAsType(source, R.id.all_orders, "field 'mAllOrders'", TextView.class);
    target.mPayment = Utils.findRequiredViewAsType(source, R.id.payment, "field 'mPayment'", LinearLayout.class);
    target.mDelivery = Utils.findRequiredViewAsType(source, R.id.delivery, "field 'mDelivery'", LinearLayout.class);
    target.mReceive = Utils.findRequiredViewAsType(source, R.id.receive, "field 'mReceive'", LinearLayout.class);
    target.mEvaluate = Utils.findRequiredViewAsType(source, R.id.evaluate, "field 'mEvaluate'", LinearLayout.class);
    target.mExchange = Utils.findRequiredViewAsType(source, R.id.exchange, "field 'mExchange'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CardOrders target = this.target;
    // A second unbind throws instead of passing silently; nulling target first marks the binding
    // as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAllOrders = null;
    target.mPayment = null;
    target.mDelivery = null;
    target.mReceive = null;
    target.mEvaluate = null;
    target.mExchange = null;
  }
}
