/*
 * Butter Knife binding for ProductCouponsDialog. It finds the list, the title and the "do not use"
 * view under a root view and assigns them to the dialog's fields; unbind() clears them once and
 * then runs the base unbind.
 */
package com.obravan.necesstore.page.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class ProductCouponsDialog_ViewBinding extends BaseBottomDialog_ViewBinding {
  private ProductCouponsDialog target;

  @UiThread
  public ProductCouponsDialog_ViewBinding(ProductCouponsDialog target) {
    // With no root given, the dialog window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductCouponsDialog_ViewBinding(ProductCouponsDialog target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.doNotUseCouponTv = Utils.findRequiredViewAsType(source, R.id.doNotUseCouponTv, "field 'doNotUseCouponTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductCouponsDialog target = this.target;
    // A second unbind fails here because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.titleTv = null;
    target.doNotUseCouponTv = null;

    super.unbind();
  }
}
