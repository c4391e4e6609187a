/*
 * Binds ProductSelection's category TextView and selection_category row by id, and nulls both on
 * unbind. The binder keeps target only until unbind, and a second unbind throws
 * IllegalStateException.
 */
package com.obravan.necesstore.ui.product.product;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class ProductSelection_ViewBinding implements Unbinder {
  private ProductSelection target;

  public ProductSelection_ViewBinding(ProductSelection target) {
    this(target, target);
  }

  public ProductSelection_ViewBinding(ProductSelection target, View source) {
    this.target = target;

    target.category = Utils.findRequiredViewAsType(source, R.id.category, "field 'category'", TextView.class);
    target.mSelectCategory = Utils.findRequiredViewAsType(source, R.id.selection_category, "field 'mSelectCategory'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductSelection target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.category = null;
    target.mSelectCategory = null;
  }
}
