/*
 * Binds ProductFragment's views and click handlers from the inflated layout on top of the base
 * fragment binding. The constructor assigns both checkbox fields and wires both buy buttons to
 * ProductFragment.onClick, keeping the button views so their listeners can be detached later.
 * unbind clears every reference the constructor set and then lets the base class unbind its own.
 */
package com.obravan.necesstore.page.product.product;

import android.view.View;
import android.widget.CheckBox;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;
import com.obravan.necesstore.base.fragment.BaseMVPFragment_ViewBinding;

public class ProductFragment_ViewBinding extends BaseMVPFragment_ViewBinding {
  private ProductFragment target;

  private View view7f08019f;

  private View view7f08009a;

  public ProductFragment_ViewBinding(final ProductFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a CheckBox, naming the
    // field in the message.
    target.mCollection = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCollection'", CheckBox.class);
    target.mService = Utils.findRequiredViewAsType(source, R.id.service, "field 'mService'", CheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.join_shop_car, "method 'onClick'");
    view7f08019f = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap does not open two buy dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy, "method 'onClick'");
    view7f08009a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ProductFragment target = this.target;
    // A second unbind fails loudly instead of touching references that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCollection = null;
    target.mService = null;

    // Removing the listeners stops the views from holding anonymous listeners that reference the
    // fragment.
    view7f08019f.setOnClickListener(null);
    view7f08019f = null;
    view7f08009a.setOnClickListener(null);
    view7f08009a = null;

    super.unbind();
  }
}
