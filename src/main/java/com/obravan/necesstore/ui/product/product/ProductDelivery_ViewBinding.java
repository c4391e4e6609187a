/*
 * Connects ProductDelivery's annotated view fields to views found by id in a source view, and
 * clears them on unbind. The one-argument constructor uses the layout itself as the source.
 * findRequiredViewAsType throws if an id is missing or has the wrong view type, and the message
 * names the field.
 */
package com.obravan.necesstore.ui.product.product;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class ProductDelivery_ViewBinding implements Unbinder {
  private ProductDelivery target;

  public ProductDelivery_ViewBinding(ProductDelivery target) {
    this(target, target);
  }

  public ProductDelivery_ViewBinding(ProductDelivery target, View source) {
    this.target = target;

    target.mLocation = Utils.findRequiredViewAsType(source, R.id.location, "field 'mLocation'", TextView.class);
    target.evaluate_numTv = Utils.findRequiredViewAsType(source, R.id.evaluate_numTv, "field 'evaluate_numTv'", TextView.class);
    target.couponTv = Utils.findRequiredViewAsType(source, R.id.couponTv, "field 'couponTv'", TextView.class);
    target.evaluate_good_perTv = Utils.findRequiredViewAsType(source, R.id.evaluate_good_perTv, "field 'evaluate_good_perTv'", TextView.class);
    target.mSelectCategory = Utils.findRequiredViewAsType(source, R.id.ll_select_category, "field 'mSelectCategory'", LinearLayout.class);
    target.mSelectAddress = Utils.findRequiredViewAsType(source, R.id.ll_select_location, "field 'mSelectAddress'", LinearLayout.class);
    target.mSelectCoupon = Utils.findRequiredViewAsType(source, R.id.ll_select_coupon, "field 'mSelectCoupon'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductDelivery target = this.target;
    // Unbind works only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled marks this binder as used, so a later unbind
    // call fails at the check above.
    this.target = null;

    target.mLocation = null;
    target.evaluate_numTv = null;
    target.couponTv = null;
    target.evaluate_good_perTv = null;
    target.mSelectCategory = null;
    target.mSelectAddress = null;
    target.mSelectCoupon = null;
  }
}
