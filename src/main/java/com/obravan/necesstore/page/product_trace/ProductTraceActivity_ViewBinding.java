/*
 * Wires ProductTraceActivity to its layout: it finds txt_search and the scanImage view under a
 * root, routes scanImage clicks to onClicked through a debouncing listener, and unbind undoes all
 * of it.
 */
package com.obravan.necesstore.page.product_trace;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;
import com.obravan.necesstore.base.activity.BaseMVPActivity_ViewBinding;

public class ProductTraceActivity_ViewBinding extends BaseMVPActivity_ViewBinding {
  private ProductTraceActivity target;

  private View view7f080298;

  @UiThread
  public ProductTraceActivity_ViewBinding(ProductTraceActivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductTraceActivity_ViewBinding(final ProductTraceActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails with an error naming the field if the layout lacks txt_search or it is not an
    // EditText.
    target.txt_search = Utils.findRequiredViewAsType(source, R.id.txt_search, "field 'txt_search'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.scanImage, "method 'onClicked'");
    view7f080298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductTraceActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_search = null;

    view7f080298.setOnClickListener(null);
    view7f080298 = null;

    super.unbind();
  }
}
