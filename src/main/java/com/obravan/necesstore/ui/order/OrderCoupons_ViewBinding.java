/*
 * ButterKnife binder that assigns the layout, text and switch fields of OrderCoupons by id from
 * the source view, and nulls them on unbind. The description strings appear only in the exception
 * thrown when a required view is missing or of another type.
 */
package com.obravan.necesstore.ui.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class OrderCoupons_ViewBinding implements Unbinder {
  private OrderCoupons target;

  public OrderCoupons_ViewBinding(OrderCoupons target) {
    this(target, target);
  }

  /**
   * A separate source lets the views be looked up in a view other than the target; the
   * one-argument form passes the target.
   */
  public OrderCoupons_ViewBinding(OrderCoupons target, View source) {
    this.target = target;

    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.coupon, "field 'mLinearLayout'", LinearLayout.class);
    target.mCouponContent = Utils.findRequiredViewAsType(source, R.id.coupon_content, "field 'mCouponContent'", TextView.class);
    target.mRedPackage = Utils.findRequiredViewAsType(source, R.id.red_package, "field 'mRedPackage'", TextView.class);
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'mSwitch'", Switch.class);
  }

  @Override
  public void unbind() {
    OrderCoupons target = this.target;
    // Guards against a second unbind, which would otherwise pass silently over fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayout = null;
    target.mCouponContent = null;
    target.mRedPackage = null;
    target.mSwitch = null;
  }
}
