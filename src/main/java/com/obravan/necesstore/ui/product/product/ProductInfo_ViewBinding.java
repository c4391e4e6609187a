/*
 * Binds ProductInfo's eight annotated TextView fields to views by id and nulls them on unbind. It
 * does not touch share, zan or zan_count, which ProductInfo looks up itself. A missing id makes
 * findRequiredViewAsType throw with the field name.
 */
package com.obravan.necesstore.ui.product.product;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class ProductInfo_ViewBinding implements Unbinder {
  private ProductInfo target;

  public ProductInfo_ViewBinding(ProductInfo target) {
    this(target, target);
  }

  public ProductInfo_ViewBinding(ProductInfo target, View source) {
    this.target = target;

    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.price_decimals = Utils.findRequiredViewAsType(source, R.id.price_decimals, "field 'price_decimals'", TextView.class);
    target.shipping_content = Utils.findRequiredViewAsType(source, R.id.shipping_content, "field 'shipping_content'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.sale_cnt = Utils.findRequiredViewAsType(source, R.id.sale_cnt, "field 'sale_cnt'", TextView.class);
    target.evaluate_good_per = Utils.findRequiredViewAsType(source, R.id.evaluate_good_per, "field 'evaluate_good_per'", TextView.class);
    target.recommend_content = Utils.findRequiredViewAsType(source, R.id.recommend_content, "field 'recommend_content'", TextView.class);
    target.return_content = Utils.findRequiredViewAsType(source, R.id.return_content, "field 'return_content'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductInfo target = this.target;
    // Unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.price = null;
    target.price_decimals = null;
    target.shipping_content = null;
    target.name = null;
    target.sale_cnt = null;
    target.evaluate_good_per = null;
    target.recommend_content = null;
    target.return_content = null;
  }
}
