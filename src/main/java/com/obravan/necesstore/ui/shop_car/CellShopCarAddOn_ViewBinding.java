/*
 * Wires CellShopCarAddOn's fee_msg and free_diff fields to the views with those ids in a source
 * view, and clears both on unbind.
 */
package com.obravan.necesstore.ui.shop_car;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class CellShopCarAddOn_ViewBinding implements Unbinder {
  private CellShopCarAddOn target;

  public CellShopCarAddOn_ViewBinding(CellShopCarAddOn target) {
    this(target, target);
  }

  /**
   * Both lookups throw when an id is absent or its view is not a TextView, so the source must
   * contain both.
   */
  public CellShopCarAddOn_ViewBinding(CellShopCarAddOn target, View source) {
    this.target = target;

    target.fee_msg = Utils.findRequiredViewAsType(source, R.id.fee_msg, "field 'fee_msg'", TextView.class);
    target.free_diff = Utils.findRequiredViewAsType(source, R.id.free_diff, "field 'free_diff'", TextView.class);
  }

  @Override
  public void unbind() {
    CellShopCarAddOn target = this.target;
    // Unbinding twice is refused, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fee_msg = null;
    target.free_diff = null;
  }
}
