/*
 * Wires CashOutActivity's ten view fields to its layout with ButterKnife helpers. Clicks on the
 * fill-all and cash-out views go to onClicked through debouncing listeners. The constructor must
 * run after the layout is set, because every lookup is required and fails on a missing id. unbind
 * clears the fields and both listeners once and then calls the base unbind; a second call throws.
 */
package com.obravan.necesstore.page.balance;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;
import com.obravan.necesstore.base.activity.BaseMVPActivity_ViewBinding;

public class CashOutActivity_ViewBinding extends BaseMVPActivity_ViewBinding {
  private CashOutActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View allCashOutTvView;

  private View cashOutTvView;

  @UiThread
  public CashOutActivity_ViewBinding(CashOutActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashOutActivity_ViewBinding(final CashOutActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.subTitleTv = Utils.findRequiredViewAsType(source, R.id.subTitleTv, "field 'subTitleTv'", TextView.class);
    target.untiTv = Utils.findRequiredViewAsType(source, R.id.untiTv, "field 'untiTv'", TextView.class);
    target.allNumTv = Utils.findRequiredViewAsType(source, R.id.allNumTv, "field 'allNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.allCashOutTv, "field 'allCashOutTv' and method 'onClicked'");
    // allCashOutTv is both a field and a click source, so the view is found once and then cast.
    target.allCashOutTv = Utils.castView(view, R.id.allCashOutTv, "field 'allCashOutTv'", TextView.class);
    allCashOutTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.cashedOutTv = Utils.findRequiredViewAsType(source, R.id.cashedOutTv, "field 'cashedOutTv'", TextView.class);
    target.allAmountTv = Utils.findRequiredViewAsType(source, R.id.allAmountTv, "field 'allAmountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cashOutTv, "field 'cashOutTv' and method 'onClicked'");
    target.cashOutTv = Utils.castView(view, R.id.cashOutTv, "field 'cashOutTv'", TextView.class);
    cashOutTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.payMethodList = Utils.findRequiredViewAsType(source, R.id.payMethodList, "field 'payMethodList'", RecyclerView.class);
    // The amount field gets no listener; its text is read only when cashOut runs.
    target.amountEt = Utils.findRequiredViewAsType(source, R.id.amountEt, "field 'amountEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashOutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind fail at the check above.
    this.target = null;

    target.titleTv = null;
    target.subTitleTv = null;
    target.untiTv = null;
    target.allNumTv = null;
    target.allCashOutTv = null;
    target.cashedOutTv = null;
    target.allAmountTv = null;
    target.cashOutTv = null;
    target.payMethodList = null;
    target.amountEt = null;

    // The listeners are removed through the stored view references, because the target's fields
    // are already null.
    allCashOutTvView.setOnClickListener(null);
    allCashOutTvView = null;
    cashOutTvView.setOnClickListener(null);
    cashOutTvView = null;

    super.unbind();
  }
}
