/*
 * Connects OrderStatus's statusRl container and statusTv label to views in its layout by id.
 * unbind nulls them again and may run only once.
 */
package com.obravan.necesstore.ui.order_detail;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class OrderStatus_ViewBinding implements Unbinder {
  private OrderStatus target;

  /**
   * Looks up the views inside the target itself.
   */
  public OrderStatus_ViewBinding(OrderStatus target) {
    this(target, target);
  }

  public OrderStatus_ViewBinding(OrderStatus target, View source) {
    this.target = target;

    target.statusRl = Utils.findRequiredViewAsType(source, R.id.statusRl, "field 'statusRl'", RelativeLayout.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.statusTv, "field 'statusTv'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderStatus target = this.target;
    // Throws on a second unbind, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusRl = null;
    target.statusTv = null;
  }
}
