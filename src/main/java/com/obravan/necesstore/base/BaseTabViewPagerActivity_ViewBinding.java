/*
 * Binds the tab layout and view pager of BaseTabViewPagerActivity on top of the views bound by
 * BaseCommonActivity_ViewBinding, and clears them again on unbind.
 */
package com.obravan.necesstore.base;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.obravan.necesstore.R;
import com.obravan.necesstore.base.activity.BaseCommonActivity_ViewBinding;

public class BaseTabViewPagerActivity_ViewBinding extends BaseCommonActivity_ViewBinding {
  private BaseTabViewPagerActivity target;

  public BaseTabViewPagerActivity_ViewBinding(BaseTabViewPagerActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public BaseTabViewPagerActivity_ViewBinding(BaseTabViewPagerActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing or the view is not that type; the string names the field in the
    // message.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BaseTabViewPagerActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    // This class's fields are cleared before the parent clears its own.
    super.unbind();
  }
}
