/*
 * Connects MessageManagerActivity's tab layout and pager fields to views by id, and routes clicks
 * on the clearTv view to onClicked through a debouncing listener. Every lookup is required and
 * throws if its id is missing, so the layout must already be inflated. unbind clears the fields
 * and the listener, and a second call throws IllegalStateException.
 */
package com.obravan.necesstore.page.message;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.obravan.necesstore.R;
import com.obravan.necesstore.base.activity.BaseCommonActivity_ViewBinding;

public class MessageManagerActivity_ViewBinding extends BaseCommonActivity_ViewBinding {
  private MessageManagerActivity target;

  private View clearTv;

  @UiThread
  public MessageManagerActivity_ViewBinding(MessageManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageManagerActivity_ViewBinding(final MessageManagerActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // The description names the method so the exception for a missing view points to onClicked.
    view = Utils.findRequiredView(source, R.id.clearTv, "method 'onClicked'");
    clearTv = view;
    // Debouncing keeps a double tap from posting two ClearEvents.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after this.target is nulled.
    MessageManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    // Detaching the listener drops its reference to the activity before the view reference is
    // released.
    clearTv.setOnClickListener(null);
    clearTv = null;

    super.unbind();
  }
}
