/*
 * Binds ProductDetail's mWebView field to the web_view view, typed as the com.tencent.smtt.sdk
 * WebView, and nulls it on unbind. A second unbind throws IllegalStateException.
 */
package com.obravan.necesstore.ui.product.product;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;
import com.tencent.smtt.sdk.WebView;

public class ProductDetail_ViewBinding implements Unbinder {
  private ProductDetail target;

  public ProductDetail_ViewBinding(ProductDetail target) {
    this(target, target);
  }

  public ProductDetail_ViewBinding(ProductDetail target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    ProductDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
