/*
 * Binds OrderDetailActivity's action bar container and its two buttons by view id, on top of the
 * base activity's bindings, and clears them again on unbind.
 */
package com.obravan.necesstore.page.order.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.obravan.necesstore.R;
import com.obravan.necesstore.base.activity.BaseMVPActivity_ViewBinding;

public class OrderDetailActivity_ViewBinding extends BaseMVPActivity_ViewBinding {
  private OrderDetailActivity target;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Looks the views up under the activity window's decor view, which holds the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    super(target, source);
    this.target = target;

    // Each lookup throws if the id is missing or if the view has a different type.
    target.mActionRoot = Utils.findRequiredViewAsType(source, R.id.action_root, "field 'mActionRoot'", LinearLayout.class);
    target.mPositive = Utils.findRequiredViewAsType(source, R.id.positive, "field 'mPositive'", TextView.class);
    target.mNegative = Utils.findRequiredViewAsType(source, R.id.negative, "field 'mNegative'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionRoot = null;
    target.mPositive = null;
    target.mNegative = null;

    super.unbind();
  }
}
