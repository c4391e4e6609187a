/*
 * Binds BaseCommonActivity's recycler view and refresh layout from a view tree after the parent
 * binding has bound its own fields, and clears them on unbind. Both lookups are optional, so a
 * layout without either id leaves that field null instead of failing.
 */
package com.obravan.necesstore.base.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class BaseCommonActivity_ViewBinding extends BaseThemeActivity_ViewBinding {
  private BaseCommonActivity target;

  public BaseCommonActivity_ViewBinding(BaseCommonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseCommonActivity_ViewBinding(BaseCommonActivity target, View source) {
    super(target, source);

    this.target = target;

    target.vRecyclerView = Utils.findOptionalViewAsType(source, R.id.recycler_view, "field 'vRecyclerView'", RecyclerView.class);
    target.vRefresh = Utils.findOptionalViewAsType(source, R.id.refresh, "field 'vRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BaseCommonActivity target = this.target;
    // A second unbind throws, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vRecyclerView = null;
    target.vRefresh = null;

    super.unbind();
  }
}
