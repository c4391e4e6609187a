/*
 * Binds HomePageTitleBanner's title and "more" link text views by id and releases them on unbind,
 * which throws if called again.
 */
package com.obravan.necesstore.ui.homepage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class HomePageTitleBanner_ViewBinding implements Unbinder {
  private HomePageTitleBanner target;

  public HomePageTitleBanner_ViewBinding(HomePageTitleBanner target) {
    // The banner is its own root for the lookups.
    this(target, target);
  }

  public HomePageTitleBanner_ViewBinding(HomePageTitleBanner target, View source) {
    this.target = target;

    // Each lookup throws an exception naming its field if the view is missing or is not a
    // TextView.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mMore = Utils.findRequiredViewAsType(source, R.id.txt_more, "field 'mMore'", TextView.class);
  }

  @Override
  public void unbind() {
    HomePageTitleBanner target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mMore = null;
  }
}
