/*
 * Connects ProductItem's five view fields to the views with ids product_image, name, title,
 * current_price and current_price_decimals in the source view, and nulls all of them on unbind.
 * The one-argument constructor uses the item itself as source, so its layout must already be
 * inflated when it runs. unbind clears target first, so a second call throws.
 */
package com.obravan.necesstore.ui.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class ProductItem_ViewBinding implements Unbinder {
  private ProductItem target;

  public ProductItem_ViewBinding(ProductItem target) {
    this(target, target);
  }

  public ProductItem_ViewBinding(ProductItem target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'mImageView'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mCurrentPrice = Utils.findRequiredViewAsType(source, R.id.current_price, "field 'mCurrentPrice'", TextView.class);
    target.mCurrentPriceDecimals = Utils.findRequiredViewAsType(source, R.id.current_price_decimals, "field 'mCurrentPriceDecimals'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mName = null;
    target.mTitle = null;
    target.mCurrentPrice = null;
    target.mCurrentPriceDecimals = null;
  }
}
