/*
 * Binds ExpressActivity's recycler and two text views by id, and wires clicks on the tracking
 * number view to onClicked; unbind undoes both.
 */
package com.obravan.necesstore.page.order.express;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;
import com.obravan.necesstore.base.activity.BaseMVPActivity_ViewBinding;

public class ExpressActivity_ViewBinding extends BaseMVPActivity_ViewBinding {
  private ExpressActivity target;

  /**
   * Holds the clicked view so that unbind can detach its listener after the activity field has
   * been cleared.
   */
  private View view7f08037a;

  @UiThread
  public ExpressActivity_ViewBinding(ExpressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpressActivity_ViewBinding(final ExpressActivity target, View source) {
    super(target, source);
    this.target = target;

    target.recylerView = Utils.findRequiredViewAsType(source, R.id.recylerView, "field 'recylerView'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the click handler, which is why the error text for a
    // missing id names both.
    view = Utils.findRequiredView(source, R.id.wldhTv, "field 'wldhTv' and method 'onClicked'");
    target.wldhTv = Utils.castView(view, R.id.wldhTv, "field 'wldhTv'", TextView.class);
    view7f08037a = view;
    // The debouncing listener drops clicks that come too soon after an accepted one, so a quick
    // double tap copies only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    target.wlgsTv = Utils.findRequiredViewAsType(source, R.id.wlgsTv, "field 'wlgsTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ExpressActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recylerView = null;
    target.wldhTv = null;
    target.wlgsTv = null;

    view7f08037a.setOnClickListener(null);
    view7f08037a = null;

    super.unbind();
  }
}
