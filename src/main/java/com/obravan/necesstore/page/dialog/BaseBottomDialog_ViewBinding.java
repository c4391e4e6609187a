/*
 * Sets the base dialog's optional loading view from the dialog's window or from a given root view,
 * and clears it again on unbind.
 */
package com.obravan.necesstore.page.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;
import com.obravan.necesstore.widget.LoadingView;

public class BaseBottomDialog_ViewBinding implements Unbinder {
  private BaseBottomDialog target;

  @UiThread
  public BaseBottomDialog_ViewBinding(BaseBottomDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseBottomDialog_ViewBinding(BaseBottomDialog target, View source) {
    this.target = target;

    // An optional lookup, so a layout without loading_view gives null instead of an error.
    target.mLoadingView = Utils.findOptionalViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
  }

  @Override
  public void unbind() {
    BaseBottomDialog target = this.target;
    // A second unbind fails here, because the target was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingView = null;
  }
}
