/*
 * Routes clicks on the monthSelectTv view to FansDetailActivity.onClicked through a debouncing
 * listener, and detaches the listener on unbind. The binding keeps its own reference to that view
 * so unbind can remove the listener. A second unbind throws IllegalStateException.
 */
package com.obravan.necesstore.page.member.fans;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;
import com.obravan.necesstore.base.activity.BaseMVPActivity_ViewBinding;

public class FansDetailActivity_ViewBinding extends BaseMVPActivity_ViewBinding {
  private FansDetailActivity target;

  private View monthSelectTv;

  @UiThread
  public FansDetailActivity_ViewBinding(FansDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FansDetailActivity_ViewBinding(final FansDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout lacks monthSelectTv; the description string names the handler method
    // for that error message.
    view = Utils.findRequiredView(source, R.id.monthSelectTv, "method 'onClicked'");
    monthSelectTv = view;
    // The debouncing listener ignores a further click until the current one has been dispatched,
    // so a double tap does not call onClicked twice.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    monthSelectTv.setOnClickListener(null);
    monthSelectTv = null;

    super.unbind();
  }
}
