/*
 * Binds BaseCommonFragment's optional recycler and refresh views from the fragment's root view and
 * clears them on unbind. Subclass binders chain to it.
 */
package com.obravan.necesstore.base.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class BaseCommonFragment_ViewBinding implements Unbinder {
  private BaseCommonFragment target;

  public BaseCommonFragment_ViewBinding(BaseCommonFragment target, View source) {
    this.target = target;

    // Missing ids leave the fields null, which the fragment's null checks allow for.
    target.vRecyclerView = Utils.findOptionalViewAsType(source, R.id.recycler_view, "field 'vRecyclerView'", RecyclerView.class);
    target.vRefresh = Utils.findOptionalViewAsType(source, R.id.refresh, "field 'vRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseCommonFragment target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vRecyclerView = null;
    target.vRefresh = null;
  }
}
