/*
 * Connects a MineCellView to the child views in its layout. The constructor looks up each required
 * child by resource id inside a source view and stores eight of them in the target's fields. It
 * gives twenty-eight of them a debouncing click listener that passes every click to
 * target.onClicked, and keeps its own reference to each clickable view. unbind() reverses this
 * exactly once: it nulls the target's fields, detaches each listener and drops every reference; a
 * second call throws.
 */
package com.obravan.necesstore.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class MineCellView_ViewBinding implements Unbinder {
  /**
   * The view this binding writes into. unbind() sets it to null, so a null value marks the binding
   * as cleared and makes any later unbind() call throw.
   */
  private MineCellView target;

  /**
   * Holds the view found under R.id.name so unbind() can remove its click listener. Each of the
   * view fields below follows the same pattern for its own id.
   */
  private View viewName;

  private View viewImage;

  private View viewQrCode;

  private View viewMessage;

  /**
   * Views from here down only get a click listener and are never stored on the target, so this
   * field is the binding's only reference to them.
   */
  private View viewAllOrder;

  private View viewWaitPay;

  private View viewWaitDelivery;

  private View viewWaitReceive;

  private View viewWaitEvaluate;

  private View viewExchange;

  private View viewScore;

  private View viewRedPackage;

  private View viewBalance;

  private View viewCoupons;

  private View viewLottery;

  private View viewRecharge;

  private View viewCollections;

  private View viewAddress;

  private View viewEvaluate;

  private View viewVip;

  private View viewMember;

  private View viewQuery;

  private View viewTrace;

  private View viewShare;

  private View viewHelp;

  private View viewAbout;

  private View viewSettings;

  private View viewProject;

  /**
   * Passes the target as its own source, so every id is looked up among the MineCellView's own
   * descendants.
   */
  public MineCellView_ViewBinding(MineCellView target) {
    this(target, target);
  }

  /**
   * target is final so the anonymous listeners below can capture it. Each required lookup fails
   * with an exception naming its description string if the id is missing from source, so the
   * layout must contain every id used here.
   */
  public MineCellView_ViewBinding(final MineCellView target, View source) {
    this.target = target;

    // Reused for each lookup in turn; the view is copied into its own field before the variable is
    // overwritten by the next lookup.
    View view;
    // The description names both the field and the click method, so a missing view reports which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.name, "field 'name' and method 'onClicked'");
    // castView checks the found view against TextView here, so a layout with a different widget
    // type under this id fails at bind time, not at first use.
    target.name = Utils.castView(view, R.id.name, "field 'name'", TextView.class);
    viewName = view;
    // The debouncing listener ignores a click that arrives before a previously accepted click has
    // been released on the main thread. Rapid taps on any of these views therefore produce one
    // onClicked call, not several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable entry routes to the same handler with the clicked view, so the handler
        // tells entries apart by the view it receives.
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onClicked'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    viewImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    // Same pattern as name and image: the view is stored on the target as an ImageView and also
    // made clickable.
    view = Utils.findRequiredView(source, R.id.img_qrcode, "field 'mQrCode' and method 'onClicked'");
    target.mQrCode = Utils.castView(view, R.id.img_qrcode, "field 'mQrCode'", ImageView.class);
    viewQrCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_message, "field 'mMassege' and method 'onClicked'");
    target.mMassege = Utils.castView(view, R.id.img_message, "field 'mMassege'", ImageView.class);
    viewMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    // These four display-only text views are bound without listeners, so unbind() only has to null
    // the target fields for them.
    target.red_package = Utils.findRequiredViewAsType(source, R.id.red_package, "field 'red_package'", TextView.class);
    target.coupon_count = Utils.findRequiredViewAsType(source, R.id.coupon_count, "field 'coupon_count'", TextView.class);
    target.short_points = Utils.findRequiredViewAsType(source, R.id.short_points, "field 'short_points'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    // The description names only the method because no target field receives this view;
    // viewAllOrder keeps it reachable for unbind().
    view = Utils.findRequiredView(source, R.id.mine_all_order, "method 'onClicked'");
    viewAllOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_wait_pay, "method 'onClicked'");
    viewWaitPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_wait_delivery, "method 'onClicked'");
    viewWaitDelivery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_wait_receive, "method 'onClicked'");
    viewWaitReceive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_wait_evaluate, "method 'onClicked'");
    viewWaitEvaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_exchange, "method 'onClicked'");
    viewExchange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    // Each row from here to the end of the constructor repeats the lookup, keep-reference and
    // attach-listener steps with a different id. A new clickable row needs all three steps plus a
    // matching field and unbind lines.
    view = Utils.findRequiredView(source, R.id.mine_score, "method 'onClicked'");
    viewScore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_red_package, "method 'onClicked'");
    viewRedPackage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_balance, "method 'onClicked'");
    viewBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_coupons, "method 'onClicked'");
    viewCoupons = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_lottery, "method 'onClicked'");
    viewLottery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_recharge, "method 'onClicked'");
    viewRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_collections, "method 'onClicked'");
    viewCollections = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_address, "method 'onClicked'");
    viewAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_evaluate, "method 'onClicked'");
    viewEvaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_vip, "method 'onClicked'");
    viewVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_member, "method 'onClicked'");
    viewMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_query, "method 'onClicked'");
    viewQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_trace, "method 'onClicked'");
    viewTrace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_share, "method 'onClicked'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_help, "method 'onClicked'");
    viewHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_about, "method 'onClicked'");
    viewAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_settings, "method 'onClicked'");
    viewSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    // Last listener attached. If any lookup above throws, the constructor stops at that point, and
    // the views bound before it keep their listeners.
    view = Utils.findRequiredView(source, R.id.mine_project, "method 'onClicked'");
    viewProject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
  }

  /**
   * Must be called once, after the constructor finished; the view fields below are dereferenced
   * without null checks.
   */
  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the binding is marked cleared even if
    // a later step throws.
    MineCellView target = this.target;
    // A second call finds the target already null and throws rather than clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the target's view fields, so code that touches them after unbind() gets null instead
    // of stale views.
    target.name = null;
    target.image = null;
    target.mQrCode = null;
    target.mMassege = null;
    target.red_package = null;
    target.coupon_count = null;
    target.short_points = null;
    target.amount = null;

    // The listener is removed before the reference is dropped, because this field is the only way
    // left to reach the view. Nulling it first would leave the listener, and the target it
    // captures, attached.
    viewName.setOnClickListener(null);
    viewName = null;
    viewImage.setOnClickListener(null);
    viewImage = null;
    viewQrCode.setOnClickListener(null);
    viewQrCode = null;
    viewMessage.setOnClickListener(null);
    viewMessage = null;
    // The listener-only views need the same two steps, since the target never held them.
    viewAllOrder.setOnClickListener(null);
    viewAllOrder = null;
    viewWaitPay.setOnClickListener(null);
    viewWaitPay = null;
    viewWaitDelivery.setOnClickListener(null);
    viewWaitDelivery = null;
    viewWaitReceive.setOnClickListener(null);
    viewWaitReceive = null;
    viewWaitEvaluate.setOnClickListener(null);
    viewWaitEvaluate = null;
    viewExchange.setOnClickListener(null);
    viewExchange = null;
    viewScore.setOnClickListener(null);
    viewScore = null;
    viewRedPackage.setOnClickListener(null);
    viewRedPackage = null;
    viewBalance.setOnClickListener(null);
    viewBalance = null;
    viewCoupons.setOnClickListener(null);
    viewCoupons = null;
    viewLottery.setOnClickListener(null);
    viewLottery = null;
    viewRecharge.setOnClickListener(null);
    viewRecharge = null;
    viewCollections.setOnClickListener(null);
    viewCollections = null;
    viewAddress.setOnClickListener(null);
    viewAddress = null;
    viewEvaluate.setOnClickListener(null);
    viewEvaluate = null;
    viewVip.setOnClickListener(null);
    viewVip = null;
    viewMember.setOnClickListener(null);
    viewMember = null;
    viewQuery.setOnClickListener(null);
    viewQuery = null;
    viewTrace.setOnClickListener(null);
    viewTrace = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewHelp.setOnClickListener(null);
    viewHelp = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
    viewSettings.setOnClickListener(null);
    viewSettings = null;
    // Last of the twenty-eight views; after this the binding holds no views and no target.
    viewProject.setOnClickListener(null);
    viewProject = null;
  }
}
