/*
 * Wires RedPackageActivity to its layout: it finds the three text views and the record
 * RecyclerView under a root, sends redDetailTv clicks to onClicked through a debouncing listener,
 * and unbind clears them again.
 */
package com.obravan.necesstore.page.red_package;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;
import com.obravan.necesstore.base.activity.BaseMVPActivity_ViewBinding;

public class RedPackageActivity_ViewBinding extends BaseMVPActivity_ViewBinding {
  private RedPackageActivity target;

  private View view7f080275;

  @UiThread
  public RedPackageActivity_ViewBinding(RedPackageActivity target) {
    // Uses the activity window's decor view as the root when none is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPackageActivity_ViewBinding(final RedPackageActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an error naming the field when the view is missing or of another
    // type, so a layout change shows at bind time.
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.amountTv, "field 'amountTv'", TextView.class);
    target.zcTv = Utils.findRequiredViewAsType(source, R.id.zcTv, "field 'zcTv'", TextView.class);
    target.srTv = Utils.findRequiredViewAsType(source, R.id.srTv, "field 'srTv'", TextView.class);
    target.redPacketList = Utils.findRequiredViewAsType(source, R.id.redPacketList, "field 'redPacketList'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.redDetailTv, "method 'onClicked'");
    view7f080275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RedPackageActivity target = this.target;
    // target is nulled before the fields, so a second unbind is caught here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountTv = null;
    target.zcTv = null;
    target.srTv = null;
    target.redPacketList = null;

    view7f080275.setOnClickListener(null);
    view7f080275 = null;

    super.unbind();
  }
}
