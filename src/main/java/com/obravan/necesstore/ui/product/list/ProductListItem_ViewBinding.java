/*
 * Wires ProductListItem's four bound views by id from a source view, which defaults to the item
 * itself, and nulls them on unbind. A lookup throws if its id is missing or the view has the wrong
 * type.
 */
package com.obravan.necesstore.ui.product.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class ProductListItem_ViewBinding implements Unbinder {
  private ProductListItem target;

  public ProductListItem_ViewBinding(ProductListItem target) {
    this(target, target);
  }

  public ProductListItem_ViewBinding(ProductListItem target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    target.mPayCount = Utils.findRequiredViewAsType(source, R.id.pay_count, "field 'mPayCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductListItem target = this.target;
    // Unbinding twice throws IllegalStateException; nulling target first is what lets the second
    // call detect it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTitle = null;
    target.mPrice = null;
    target.mPayCount = null;
  }
}
