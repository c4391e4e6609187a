/*
 * Connects OrderProduct's image view and five TextViews, including the action label, to views in
 * its layout by id. unbind clears them again and may run only once.
 */
package com.obravan.necesstore.ui.order_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class OrderProduct_ViewBinding implements Unbinder {
  private OrderProduct target;

  /**
   * Uses the target view as the source for every lookup.
   */
  public OrderProduct_ViewBinding(OrderProduct target) {
    this(target, target);
  }

  public OrderProduct_ViewBinding(OrderProduct target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this throw, naming the quoted field.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    target.option_union_name = Utils.findRequiredViewAsType(source, R.id.option_union_name, "field 'option_union_name'", TextView.class);
    target.quantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantity'", TextView.class);
    target.mAction = Utils.findRequiredViewAsType(source, R.id.action, "field 'mAction'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderProduct target = this.target;
    // A second call throws, since the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mName = null;
    target.mPrice = null;
    target.option_union_name = null;
    target.quantity = null;
    target.mAction = null;
  }
}
