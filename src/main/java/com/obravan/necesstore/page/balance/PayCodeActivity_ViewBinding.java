/*
 * ButterKnife view binding for PayCodeActivity. The constructor looks up the refresh text and both
 * image views by id, stores them into the activity's fields and attaches a click handler that
 * forwards to onClicked. unbind reverses this. It clears the fields and the listener and then lets
 * the base binding clean up its own views.
 */
package com.obravan.necesstore.page.balance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;
import com.obravan.necesstore.base.activity.BaseMVPActivity_ViewBinding;

public class PayCodeActivity_ViewBinding extends BaseMVPActivity_ViewBinding {
  private PayCodeActivity target;

  private View refreshCodeTvView;

  public PayCodeActivity_ViewBinding(PayCodeActivity target) {
    // Uses the window's decor view as the search root, so the lookups cover the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public PayCodeActivity_ViewBinding(final PayCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // If the id is missing, findRequiredView throws, and the quoted text is used in that error
    // message.
    view = Utils.findRequiredView(source, R.id.refreshCodeTv, "field 'refreshCodeTv' and method 'onClicked'");
    target.refreshCodeTv = Utils.castView(view, R.id.refreshCodeTv, "field 'refreshCodeTv'", TextView.class);
    // The view is kept so that unbind can detach the click listener later.
    refreshCodeTvView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.barCodeImage = Utils.findRequiredViewAsType(source, R.id.barCodeImage, "field 'barCodeImage'", ImageView.class);
    target.qRcodeImage = Utils.findRequiredViewAsType(source, R.id.qRcodeImage, "field 'qRcodeImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    PayCodeActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshCodeTv = null;
    target.barCodeImage = null;
    target.qRcodeImage = null;

    refreshCodeTvView.setOnClickListener(null);
    refreshCodeTvView = null;

    // Runs after this class clears its own fields, so the base binding tears down last.
    super.unbind();
  }
}
