/*
 * ButterKnife binder for OrderCompute's four text views; the one-argument constructor looks the
 * views up inside the target itself. Each lookup throws when the layout lacks the id or the view
 * is not a TextView.
 */
package com.obravan.necesstore.ui.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class OrderCompute_ViewBinding implements Unbinder {
  private OrderCompute target;

  public OrderCompute_ViewBinding(OrderCompute target) {
    this(target, target);
  }

  public OrderCompute_ViewBinding(OrderCompute target, View source) {
    this.target = target;

    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    target.mCoupon = Utils.findRequiredViewAsType(source, R.id.coupon_free, "field 'mCoupon'", TextView.class);
    target.mShipping = Utils.findRequiredViewAsType(source, R.id.shipping_free, "field 'mShipping'", TextView.class);
    target.mRedPackage = Utils.findRequiredViewAsType(source, R.id.red_package, "field 'mRedPackage'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderCompute target = this.target;
    // unbind may run once; after target is nulled, a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrice = null;
    target.mCoupon = null;
    target.mShipping = null;
    target.mRedPackage = null;
  }
}
