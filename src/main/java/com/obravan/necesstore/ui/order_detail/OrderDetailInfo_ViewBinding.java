/*
 * Connects OrderDetailInfo's four TextViews and two LinearLayout rows to views in its layout by
 * id, and clears them on unbind, which may run only once.
 */
package com.obravan.necesstore.ui.order_detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class OrderDetailInfo_ViewBinding implements Unbinder {
  private OrderDetailInfo target;

  /**
   * Looks up the views in the target view itself.
   */
  public OrderDetailInfo_ViewBinding(OrderDetailInfo target) {
    this(target, target);
  }

  public OrderDetailInfo_ViewBinding(OrderDetailInfo target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type; the quoted field name
    // is used in that message.
    target.mCode = Utils.findRequiredViewAsType(source, R.id.code, "field 'mCode'", TextView.class);
    target.mCreateTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'mCreateTime'", TextView.class);
    target.mPayTime = Utils.findRequiredViewAsType(source, R.id.pay_time, "field 'mPayTime'", TextView.class);
    target.mDeliveryTime = Utils.findRequiredViewAsType(source, R.id.delivery_time, "field 'mDeliveryTime'", TextView.class);
    target.mDeliveryRoot = Utils.findRequiredViewAsType(source, R.id.delivery_time_ll, "field 'mDeliveryRoot'", LinearLayout.class);
    target.mPayTimeRoot = Utils.findRequiredViewAsType(source, R.id.pay_time_ll, "field 'mPayTimeRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderDetailInfo target = this.target;
    // Calling unbind twice throws, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCode = null;
    target.mCreateTime = null;
    target.mPayTime = null;
    target.mDeliveryTime = null;
    target.mDeliveryRoot = null;
    target.mPayTimeRoot = null;
  }
}
