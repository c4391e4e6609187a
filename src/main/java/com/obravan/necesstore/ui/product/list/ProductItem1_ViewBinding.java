/*
 * Wires the five @BindView fields of ProductItem1 to views found by id in a source view, and
 * unbind clears them again. The one-argument constructor uses the item itself as the source. Each
 * lookup throws if the id is absent or the view has a different type.
 */
package com.obravan.necesstore.ui.product.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class ProductItem1_ViewBinding implements Unbinder {
  private ProductItem1 target;

  public ProductItem1_ViewBinding(ProductItem1 target) {
    this(target, target);
  }

  public ProductItem1_ViewBinding(ProductItem1 target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'mImageView'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mCurrentPrice = Utils.findRequiredViewAsType(source, R.id.current_price, "field 'mCurrentPrice'", TextView.class);
    target.mCurrentPriceDecimals = Utils.findRequiredViewAsType(source, R.id.current_price_decimals, "field 'mCurrentPriceDecimals'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductItem1 target = this.target;
    // A second unbind throws instead of doing nothing; target is nulled first so that later calls
    // detect it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mName = null;
    target.mTitle = null;
    target.mCurrentPrice = null;
    target.mCurrentPriceDecimals = null;
  }
}
