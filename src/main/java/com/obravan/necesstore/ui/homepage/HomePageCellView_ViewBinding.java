/*
 * Connects HomePageCellView's tab strip, label grid container and middle image to their views by
 * id, and nulls them on unbind, which is allowed only once.
 */
package com.obravan.necesstore.ui.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.obravan.necesstore.R;

public class HomePageCellView_ViewBinding implements Unbinder {
  private HomePageCellView target;

  public HomePageCellView_ViewBinding(HomePageCellView target) {
    // Uses the view itself as the root for the lookups.
    this(target, target);
  }

  public HomePageCellView_ViewBinding(HomePageCellView target, View source) {
    this.target = target;

    // A missing or wrongly typed view throws an exception naming the field, so the inflated layout
    // must contain all three views.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mLabelsLayout = Utils.findRequiredViewAsType(source, R.id.labelsLayout, "field 'mLabelsLayout'", LinearLayout.class);
    target.hotMiddleImage = Utils.findRequiredViewAsType(source, R.id.hotMiddleImage, "field 'hotMiddleImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomePageCellView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mLabelsLayout = null;
    target.hotMiddleImage = null;
  }
}
