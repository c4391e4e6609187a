/*
 * Extends the common fragment binder with the optional loading view, and unbinds in reverse order.
 */
package com.obravan.necesstore.base.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.obravan.necesstore.R;
import com.obravan.necesstore.widget.LoadingView;

public class BaseMVPFragment_ViewBinding extends BaseCommonFragment_ViewBinding {
  private BaseMVPFragment target;

  public BaseMVPFragment_ViewBinding(BaseMVPFragment target, View source) {
    // The parent binder sets the recycler and refresh fields first.
    super(target, source);

    this.target = target;

    target.mLoadingView = Utils.findOptionalViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
  }

  @Override
  public void unbind() {
    BaseMVPFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears its own field before the parent unbind, which also throws on a repeated call.
    target.mLoadingView = null;

    super.unbind();
  }
}
