/*
 * ButterKnife binder that links the row layout, switch and shop label of OrderDelivery to the
 * views with ids delivery, switch_btn and shop, and releases them on unbind.
 */
package com.obravan.necesstore.ui.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class OrderDelivery_ViewBinding implements Unbinder {
  private OrderDelivery target;

  public OrderDelivery_ViewBinding(OrderDelivery target) {
    this(target, target);
  }

  public OrderDelivery_ViewBinding(OrderDelivery target, View source) {
    this.target = target;

    // Throws at bind time if any of these views is missing or of another type, so a layout change
    // shows up at once rather than as a later null.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.delivery, "field 'mLinearLayout'", LinearLayout.class);
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'mSwitch'", Switch.class);
    target.mShop = Utils.findRequiredViewAsType(source, R.id.shop, "field 'mShop'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDelivery target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayout = null;
    target.mSwitch = null;
    target.mShop = null;
  }
}
