/*
 * Binds R.id.tab_layout of a TabBanner to mTabLayout, failing if that view is missing or is not a
 * TabLayout. unbind clears the field and may run only once.
 */
package com.obravan.necesstore.ui.homepage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.obravan.necesstore.R;

public class TabBanner_ViewBinding implements Unbinder {
  private TabBanner target;

  public TabBanner_ViewBinding(TabBanner target) {
    this(target, target);
  }

  public TabBanner_ViewBinding(TabBanner target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    TabBanner target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
  }
}
