/*
 * Adds BaseMVPActivity's optional loading view to the bindings made by
 * BaseCommonActivity_ViewBinding. On unbind it clears that field before handing on to the parent,
 * so a repeated unbind throws here first.
 */
package com.obravan.necesstore.base.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.obravan.necesstore.R;
import com.obravan.necesstore.widget.LoadingView;

public class BaseMVPActivity_ViewBinding extends BaseCommonActivity_ViewBinding {
  private BaseMVPActivity target;

  public BaseMVPActivity_ViewBinding(BaseMVPActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseMVPActivity_ViewBinding(BaseMVPActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mLoadingView = Utils.findOptionalViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
  }

  @Override
  public void unbind() {
    BaseMVPActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingView = null;

    super.unbind();
  }
}
