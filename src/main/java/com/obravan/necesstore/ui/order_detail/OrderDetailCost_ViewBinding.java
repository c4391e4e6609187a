/*
 * Connects OrderDetailCost's eight TextView fields to views in its inflated layout and releases
 * them again. The constructor looks up each id in the source view and assigns the result to the
 * target. unbind clears the target and every field, and may run only once.
 */
package com.obravan.necesstore.ui.order_detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class OrderDetailCost_ViewBinding implements Unbinder {
  private OrderDetailCost target;

  /**
   * Uses the view itself as the source for the lookups.
   */
  public OrderDetailCost_ViewBinding(OrderDetailCost target) {
    this(target, target);
  }

  public OrderDetailCost_ViewBinding(OrderDetailCost target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView; the quoted name
    // appears in that error.
    target.order_code = Utils.findRequiredViewAsType(source, R.id.order_code, "field 'order_code'", TextView.class);
    target.created = Utils.findRequiredViewAsType(source, R.id.created, "field 'created'", TextView.class);
    target.payment_method = Utils.findRequiredViewAsType(source, R.id.payment_method, "field 'payment_method'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.shipping_price = Utils.findRequiredViewAsType(source, R.id.shipping_price, "field 'shipping_price'", TextView.class);
    target.red_packet = Utils.findRequiredViewAsType(source, R.id.red_packet, "field 'red_packet'", TextView.class);
    target.coupon_price = Utils.findRequiredViewAsType(source, R.id.coupon_price, "field 'coupon_price'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailCost target = this.target;
    // A second unbind finds the target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_code = null;
    target.created = null;
    target.payment_method = null;
    target.total = null;
    target.shipping_price = null;
    target.red_packet = null;
    target.coupon_price = null;
    target.price = null;
  }
}
