/*
 * Binds CustomToolBar's four frame fields to views found by id under a source view and clears them
 * again on unbind; CustomToolBar triggers it through ButterKnife.bind on itself.
 */
package com.obravan.necesstore.widget.actionbar;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class CustomToolBar_ViewBinding implements Unbinder {
  private CustomToolBar target;

  /**
   * Uses the toolbar as its own source, because its layout is inflated directly into it.
   */
  public CustomToolBar_ViewBinding(CustomToolBar target) {
    this(target, target);
  }

  public CustomToolBar_ViewBinding(CustomToolBar target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view has a different type, so a changed
    // layout fails at binding time.
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", LinearLayout.class);
    target.mLeftRoot = Utils.findRequiredViewAsType(source, R.id.left_view, "field 'mLeftRoot'", FrameLayout.class);
    target.mCenterRoot = Utils.findRequiredViewAsType(source, R.id.center_view, "field 'mCenterRoot'", FrameLayout.class);
    target.mRightRoot = Utils.findRequiredViewAsType(source, R.id.right_view, "field 'mRightRoot'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CustomToolBar target = this.target;
    // A second unbind throws, because the first one has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoot = null;
    target.mLeftRoot = null;
    target.mCenterRoot = null;
    target.mRightRoot = null;
  }
}
