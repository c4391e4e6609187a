/*
 * Hand-written binder that fills BaseThemeActivity's optional view fields from a source view and
 * clears them on unbind, one binding per instance.
 */
package com.obravan.necesstore.base.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;
import com.obravan.necesstore.widget.actionbar.CustomToolBar;

public class BaseThemeActivity_ViewBinding implements Unbinder {
  private BaseThemeActivity target;

  public BaseThemeActivity_ViewBinding(BaseThemeActivity target) {
    // With no source given, the lookup runs over the whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BaseThemeActivity_ViewBinding(BaseThemeActivity target, View source) {
    this.target = target;

    // Optional lookups return null for ids missing from the layout instead of throwing.
    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.my_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCustomToolBar = Utils.findOptionalViewAsType(source, R.id.custom_tool_bar, "field 'mCustomToolBar'", CustomToolBar.class);
    target.mBackWhite = Utils.findOptionalViewAsType(source, R.id.backfl, "field 'mBackWhite'", FrameLayout.class);
    target.mTitleWhite = Utils.findOptionalViewAsType(source, R.id.title, "field 'mTitleWhite'", TextView.class);
    target.mImageBack = Utils.findOptionalViewAsType(source, R.id.img_back, "field 'mImageBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseThemeActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Releases the activity reference before the fields are nulled.
    this.target = null;

    target.mToolbar = null;
    target.mCustomToolBar = null;
    target.mBackWhite = null;
    target.mTitleWhite = null;
    target.mImageBack = null;
  }
}
