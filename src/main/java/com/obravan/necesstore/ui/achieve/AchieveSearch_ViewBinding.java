/*
 * Binds AchieveSearch's three text fields and its search button by id, routes their clicks to
 * onClicked, and removes those listeners and references on unbind.
 */
package com.obravan.necesstore.ui.achieve;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class AchieveSearch_ViewBinding implements Unbinder {
  private AchieveSearch target;

  /**
   * The clicked views are kept here so unbind can detach their listeners; searchBtn has no field
   * on the target and is reachable only through this reference.
   */
  private View areaTvView;
  private View cityTvView;
  private View shopEtView;
  private View searchBtnView;

  public AchieveSearch_ViewBinding(AchieveSearch target) {
    this(target, target);
  }

  /**
   * target is final because each anonymous listener calls target.onClicked.
   */
  public AchieveSearch_ViewBinding(final AchieveSearch target, View source) {
    this.target = target;

    View view;
    // Finding and casting in two steps lets the same view serve as both the field and the click
    // source; either step throws if the id is missing or the type is wrong.
    view = Utils.findRequiredView(source, R.id.areaTv, "field 'areaTv' and method 'onClicked'");
    target.areaTv = Utils.castView(view, R.id.areaTv, "field 'areaTv'", TextView.class);
    areaTvView = view;
    // The debouncing listener drops clicks that arrive before its posted re-enable runs, so a fast
    // double tap yields one onClicked call and one bus event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cityTv, "field 'cityTv' and method 'onClicked'");
    target.cityTv = Utils.castView(view, R.id.cityTv, "field 'cityTv'", TextView.class);
    cityTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopEt, "field 'shopEt' and method 'onClicked'");
    target.shopEt = Utils.castView(view, R.id.shopEt, "field 'shopEt'", TextView.class);
    shopEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchBtn, "method 'onClicked'");
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AchieveSearch target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.areaTv = null;
    target.cityTv = null;
    target.shopEt = null;

    // Detaching the listeners stops later clicks from reaching a target whose fields are now null.
    areaTvView.setOnClickListener(null);
    areaTvView = null;
    cityTvView.setOnClickListener(null);
    cityTvView = null;
    shopEtView.setOnClickListener(null);
    shopEtView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
  }
}
