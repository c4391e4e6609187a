/*
 * Connects each view field of ShopCardProduct to the view with the matching id in a source view,
 * and sets all nine back to null on unbind. Binding has to happen before ShopCardProduct's
 * handlers use these fields, since they hold null until then.
 */
package com.obravan.necesstore.ui.shop_car;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class ShopCardProduct_ViewBinding implements Unbinder {
  private ShopCardProduct target;

  public ShopCardProduct_ViewBinding(ShopCardProduct target) {
    // Using the row as its own source means the ids are searched among the row's own descendants.
    this(target, target);
  }

  public ShopCardProduct_ViewBinding(ShopCardProduct target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the source or the view found has another type,
    // so the source must contain all nine ids with these widget types.
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckBox'", CheckBox.class);
    target.mProduct = Utils.findRequiredViewAsType(source, R.id.image, "field 'mProduct'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mParameters = Utils.findRequiredViewAsType(source, R.id.parameters, "field 'mParameters'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    target.mActionCount = Utils.findRequiredViewAsType(source, R.id.action_count, "field 'mActionCount'", LinearLayout.class);
    target.mMinus = Utils.findRequiredViewAsType(source, R.id.minus, "field 'mMinus'", TextView.class);
    target.mPlus = Utils.findRequiredViewAsType(source, R.id.plus, "field 'mPlus'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopCardProduct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the null check instead of
    // nulling the fields again.
    this.target = null;

    target.mCheckBox = null;
    target.mProduct = null;
    target.mTitle = null;
    target.mParameters = null;
    target.mPrice = null;
    target.mActionCount = null;
    target.mMinus = null;
    target.mPlus = null;
    target.mCount = null;
  }
}
