/*
 * Connects BalanceActivity's view fields and its click handler to the layout using ButterKnife
 * helpers, and undoes that in unbind. The constructor finds each required view and stores it in
 * the activity. For the three clickable ids it also attaches a debouncing listener that forwards
 * to onClicked. unbind may run once; it clears the fields and listeners before calling the base
 * binding's unbind.
 */
package com.obravan.necesstore.page.balance;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;
import com.obravan.necesstore.base.activity.BaseMVPActivity_ViewBinding;

public class BalanceActivity_ViewBinding extends BaseMVPActivity_ViewBinding {
  private BalanceActivity target;

  private View txTvView;

  private View rechargeTvView;

  private View detailTvView;

  @UiThread
  public BalanceActivity_ViewBinding(BalanceActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The required-view helpers fail with the given description if the id is missing from the
    // layout, instead of leaving the field null.
    target.mBalance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'mBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txTv, "field 'mTxTv' and method 'onClicked'");
    target.mTxTv = Utils.castView(view, R.id.txTv, "field 'mTxTv'", TextView.class);
    txTvView = view;
    // The debouncing listener drops a repeat click that comes too soon after the first, so a quick
    // double tap does not open the target page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.recordList = Utils.findRequiredViewAsType(source, R.id.recordList, "field 'recordList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rechargeTv, "method 'onClicked'");
    rechargeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detailTv, "method 'onClicked'");
    detailTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBalance = null;
    target.mTxTv = null;
    target.recordList = null;

    // The listeners are removed so the views stop holding the anonymous listeners, which refer to
    // the activity.
    txTvView.setOnClickListener(null);
    txTvView = null;
    rechargeTvView.setOnClickListener(null);
    rechargeTvView = null;
    detailTvView.setOnClickListener(null);
    detailTvView = null;

    // The superclass unbind runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
