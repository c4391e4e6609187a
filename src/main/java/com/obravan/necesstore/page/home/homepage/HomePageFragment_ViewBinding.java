/*
 * Wires HomePageFragment's views and its click handler, the work its @BindView and @OnClick
 * annotations declare. The constructor looks up each required view, assigns the three fields and
 * routes clicks on the location text, message icon and search text to target.onClick through
 * debouncing listeners. The view7f080343, view7f080180 and view7f080349 fields keep those clicked
 * views so that unbind can detach their listeners. unbind then nulls everything and clears the
 * base class's bindings.
 */
package com.obravan.necesstore.page.home.homepage;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.obravan.necesstore.R;
import com.obravan.necesstore.base.fragment.BaseCommonFragment_ViewBinding;

public class HomePageFragment_ViewBinding extends BaseCommonFragment_ViewBinding {
  private HomePageFragment target;
  private View view7f080343;
  private View view7f080180;
  private View view7f080349;

  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    super(target, source);
    this.target = target;

    target.vTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'vTabLayout'", TabLayout.class);
    target.vViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'vViewPager'", ViewPager.class);
    // txt_location is both a bound field and a click source, so it is looked up once and then
    // cast.
    View view = Utils.findRequiredView(source, R.id.txt_location, "field 'mLocation' and method 'onClick'");
    target.mLocation = Utils.castView(view, R.id.txt_location, "field 'mLocation'", TextView.class);
    view7f080343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_message, "method 'onClick'");
    view7f080180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_search, "method 'onClick'");
    view7f080349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomePageFragment target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTabLayout = null;
    target.vViewPager = null;
    target.mLocation = null;

    view7f080343.setOnClickListener(null);
    view7f080343 = null;
    view7f080180.setOnClickListener(null);
    view7f080180 = null;
    view7f080349.setOnClickListener(null);
    view7f080349 = null;
    super.unbind();
  }
}
