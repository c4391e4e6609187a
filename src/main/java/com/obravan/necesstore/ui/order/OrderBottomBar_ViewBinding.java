/*
 * ButterKnife binder that fills OrderBottomBar's three view fields from its inflated layout and
 * clears them again on unbind. findRequiredViewAsType throws if an id is missing or has the wrong
 * view type, naming the field in the message.
 */
package com.obravan.necesstore.ui.order;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class OrderBottomBar_ViewBinding implements Unbinder {
  private OrderBottomBar target;

  public OrderBottomBar_ViewBinding(OrderBottomBar target) {
    this(target, target);
  }

  public OrderBottomBar_ViewBinding(OrderBottomBar target, View source) {
    this.target = target;

    target.mButton = Utils.findRequiredViewAsType(source, R.id.submit, "field 'mButton'", Button.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderBottomBar target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButton = null;
    target.mCount = null;
    target.mPrice = null;
  }
}
