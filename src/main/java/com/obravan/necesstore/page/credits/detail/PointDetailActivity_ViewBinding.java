/*
 * Connects PointDetailActivity's views and its month click handler to the inflated layout, and
 * releases them again on unbind.
 */
package com.obravan.necesstore.page.credits.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;
import com.obravan.necesstore.base.BaseTabViewPagerActivity_ViewBinding;

public class PointDetailActivity_ViewBinding extends BaseTabViewPagerActivity_ViewBinding {
  private PointDetailActivity target;

  /**
   * Kept so that unbind can detach the click listener after the activity's own field has been
   * nulled.
   */
  private View monthSelectTvView;

  public PointDetailActivity_ViewBinding(PointDetailActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public PointDetailActivity_ViewBinding(final PointDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout lacks monthSelectTv; the message names both the field and the click
    // method that depend on it.
    view = Utils.findRequiredView(source, R.id.monthSelectTv, "field 'monthSelectTv' and method 'onClicked'");
    target.monthSelectTv = Utils.castView(view, R.id.monthSelectTv, "field 'monthSelectTv'", TextView.class);
    monthSelectTvView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so the picker is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    target.payTv = Utils.findRequiredViewAsType(source, R.id.payTv, "field 'payTv'", TextView.class);
    target.incomeTv = Utils.findRequiredViewAsType(source, R.id.incomeTv, "field 'incomeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PointDetailActivity target = this.target;
    // A second unbind fails fast instead of clearing an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.monthSelectTv = null;
    target.payTv = null;
    target.incomeTv = null;

    monthSelectTvView.setOnClickListener(null);
    monthSelectTvView = null;

    // The parent's bindings are released last, after this level's own views.
    super.unbind();
  }
}
