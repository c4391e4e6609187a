/*
 * Wires TopBanner's seven bound views, the total label plus three row layouts and their
 * checkboxes, by looking up each id in a source view that defaults to the banner itself. unbind
 * nulls them all. A lookup throws if an id is missing or the view has another type, for example if
 * sales_cb were not a CheckBox.
 */
package com.obravan.necesstore.ui.product.list;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class TopBanner_ViewBinding implements Unbinder {
  private TopBanner target;

  public TopBanner_ViewBinding(TopBanner target) {
    this(target, target);
  }

  public TopBanner_ViewBinding(TopBanner target, View source) {
    this.target = target;

    target.mTotal = Utils.findRequiredViewAsType(source, R.id.total, "field 'mTotal'", TextView.class);
    target.mSales = Utils.findRequiredViewAsType(source, R.id.sales, "field 'mSales'", RelativeLayout.class);
    target.mSalesCB = Utils.findRequiredViewAsType(source, R.id.sales_cb, "field 'mSalesCB'", CheckBox.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", RelativeLayout.class);
    target.mPriceCB = Utils.findRequiredViewAsType(source, R.id.price_cb, "field 'mPriceCB'", CheckBox.class);
    target.mNews = Utils.findRequiredViewAsType(source, R.id.news, "field 'mNews'", RelativeLayout.class);
    target.mNewCB = Utils.findRequiredViewAsType(source, R.id.news_cb, "field 'mNewCB'", CheckBox.class);
  }

  @Override
  public void unbind() {
    TopBanner target = this.target;
    // Calling unbind twice throws; target is nulled before the fields are cleared, so a second
    // call sees it and fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTotal = null;
    target.mSales = null;
    target.mSalesCB = null;
    target.mPrice = null;
    target.mPriceCB = null;
    target.mNews = null;
    target.mNewCB = null;
  }
}
