/*
 * Connects ShopCarFragment's view fields to the views in its layout by id and routes clicks on the
 * edit label to onClicked through a debounced listener. unbind reverses this: it nulls the fields,
 * detaches the click listener and then unbinds the base class; calling it a second time throws.
 */
package com.obravan.necesstore.page.home.shop_car;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;
import com.obravan.necesstore.base.fragment.BaseMVPFragment_ViewBinding;

public class ShopCarFragment_ViewBinding extends BaseMVPFragment_ViewBinding {
  private ShopCarFragment target;

  /**
   * Kept so unbind can detach the listener installed on the edit label.
   */
  private View view7f080341;

  public ShopCarFragment_ViewBinding(ShopCarFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.select_all, "field 'mCheckBox'", CheckBox.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.calculate_price, "field 'mPrice'", TextView.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.calculate_count, "field 'mSubmit'", TextView.class);
    // One lookup serves both the mEditTv field and the click handler.
    view = Utils.findRequiredView(source, R.id.txt_edit, "field 'mEditTv' and method 'onClicked'");
    target.mEditTv = Utils.castView(view, R.id.txt_edit, "field 'mEditTv'", TextView.class);
    view7f080341 = view;
    // The debounced listener ignores rapid repeat clicks, so one double tap does not toggle edit
    // mode twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.priceLl = Utils.findRequiredViewAsType(source, R.id.priceLl, "field 'priceLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopCarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckBox = null;
    target.mPrice = null;
    target.mSubmit = null;
    target.mEditTv = null;
    target.priceLl = null;

    // The listener is removed before the reference is dropped so the view no longer calls into the
    // fragment.
    view7f080341.setOnClickListener(null);
    view7f080341 = null;

    super.unbind();
  }
}
