/*
 * Binds the home activity's bottom navigation view after the base binding runs. On unbind it
 * clears that field before handing back to the base unbind, and a second unbind throws.
 */
package com.obravan.necesstore.page.home;

import android.view.View;

import butterknife.internal.Utils;

import com.obravan.necesstore.R;
import com.obravan.necesstore.base.activity.BaseCommonActivity_ViewBinding;
import com.obravan.necesstore.widget.BottomNavigationLayout;

public class HomeActivity_ViewBinding extends BaseCommonActivity_ViewBinding {
  private HomeActivity target;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // The window's decor view is used as the root, so the lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.vBottomNavigationLayout = Utils.findRequiredViewAsType(source, R.id.home_page_bottom_layout, "field 'vBottomNavigationLayout'", BottomNavigationLayout.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // Because target is nulled next, a repeated unbind stops here instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vBottomNavigationLayout = null;

    super.unbind();
  }
}
