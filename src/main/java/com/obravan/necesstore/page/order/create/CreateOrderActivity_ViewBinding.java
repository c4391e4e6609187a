/*
 * Binds the order-creation screen's views to fields of a CreateOrderActivity, wires its click
 * handling, and later undoes both. The constructor finds each id inside the given root view, casts
 * it to the field's type and assigns it. Four views (invoice, submit, addressLl, coupons) get a
 * debouncing listener that forwards to the activity's onClick. Those four views are also held here
 * so unbind can detach their listeners after it clears every bound field. The base binding runs
 * first in the constructor and last in unbind, so its views are bound before these and released
 * after them.
 */
package com.obravan.necesstore.page.order.create;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;
import com.obravan.necesstore.base.activity.BaseMVPActivity_ViewBinding;

public class CreateOrderActivity_ViewBinding extends BaseMVPActivity_ViewBinding {
  /**
   * The activity whose fields are filled. unbind nulls it and uses that null to detect a second
   * call.
   */
  private CreateOrderActivity target;

  /**
   * Invoice view, kept so unbind can remove its click listener; the same view is also stored in
   * target.invoice.
   */
  private View view7f080196;

  /**
   * Submit view, kept only for unbind; the activity has no field for it, just the listener.
   */
  private View view7f0802f4;

  private View view7f080060;

  private View view7f0800e1;

  @UiThread
  public CreateOrderActivity_ViewBinding(CreateOrderActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity window. The
    // activity's content must already be set, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateOrderActivity_ViewBinding(final CreateOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the field when the id is missing
    // from the layout or the view has another type. A layout change that drops or retypes one of
    // these ids therefore breaks binding when the screen opens.
    target.is_default = Utils.findRequiredViewAsType(source, R.id.is_default, "field 'is_default'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
    target.name_telephone = Utils.findRequiredViewAsType(source, R.id.name_telephone, "field 'name_telephone'", TextView.class);
    target.Alipay = Utils.findRequiredViewAsType(source, R.id.Alipay, "field 'Alipay'", LinearLayout.class);
    target.WeChatpay = Utils.findRequiredViewAsType(source, R.id.WeChatpay, "field 'WeChatpay'", LinearLayout.class);
    target.Amount = Utils.findRequiredViewAsType(source, R.id.Amount, "field 'Amount'", LinearLayout.class);
    target.products_size = Utils.findRequiredViewAsType(source, R.id.products_size, "field 'products_size'", TextView.class);
    target.coupons_txt = Utils.findRequiredViewAsType(source, R.id.coupons_txt, "field 'coupons_txt'", TextView.class);
    target.red_package_cb = Utils.findRequiredViewAsType(source, R.id.red_package_cb, "field 'red_package_cb'", CheckBox.class);
    // Found untyped first because the same view serves both the invoice field and a click
    // listener; castView then checks its type for the field.
    view = Utils.findRequiredView(source, R.id.invoice, "field 'invoice' and method 'onClick'");
    target.invoice = Utils.castView(view, R.id.invoice, "field 'invoice'", LinearLayout.class);
    view7f080196 = view;
    // The debouncing listener ignores clicks that come in quick succession. Every forwarded click
    // goes to the one onClick, which has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.redPacketLl = Utils.findRequiredViewAsType(source, R.id.redPacketLl, "field 'redPacketLl'", LinearLayout.class);
    target.product_coast = Utils.findRequiredViewAsType(source, R.id.product_coast, "field 'product_coast'", TextView.class);
    target.coupon = Utils.findRequiredViewAsType(source, R.id.coupon, "field 'coupon'", TextView.class);
    // Field and id names differ here: red_packageTv is bound from R.id.red_package.
    target.red_packageTv = Utils.findRequiredViewAsType(source, R.id.red_package, "field 'red_packageTv'", TextView.class);
    target.shipping_fee = Utils.findRequiredViewAsType(source, R.id.shipping_fee, "field 'shipping_fee'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.checkbox_alipay = Utils.findRequiredViewAsType(source, R.id.checkbox_alipay, "field 'checkbox_alipay'", CheckBox.class);
    target.checkbox_wechat = Utils.findRequiredViewAsType(source, R.id.checkbox_wechat, "field 'checkbox_wechat'", CheckBox.class);
    target.checkbox_amount = Utils.findRequiredViewAsType(source, R.id.checkbox_amount, "field 'checkbox_amount'", CheckBox.class);
    target.checkbox_invoice = Utils.findRequiredViewAsType(source, R.id.checkbox_invoice, "field 'checkbox_invoice'", CheckBox.class);
    // mRecyclerView is bound from R.id.product_recycler.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_recycler, "field 'mRecyclerView'", RecyclerView.class);
    // The submit, address and coupon views are looked up only for their listeners, and the
    // activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    view7f0802f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.addressLl, "method 'onClick'");
    view7f080060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupons, "method 'onClick'");
    view7f0800e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CreateOrderActivity target = this.target;
    // Calling unbind a second time throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.is_default = null;
    target.address = null;
    target.detail = null;
    target.name_telephone = null;
    target.Alipay = null;
    target.WeChatpay = null;
    target.Amount = null;
    target.products_size = null;
    target.coupons_txt = null;
    target.red_package_cb = null;
    target.invoice = null;
    target.redPacketLl = null;
    target.product_coast = null;
    target.coupon = null;
    target.red_packageTv = null;
    target.shipping_fee = null;
    target.total = null;
    target.checkbox_alipay = null;
    target.checkbox_wechat = null;
    target.checkbox_amount = null;
    target.checkbox_invoice = null;
    target.mRecyclerView = null;

    // Each listener reaches the activity through its captured target, so removing it from the view
    // breaks that reference. The fields are then nulled so this binding holds no views.
    view7f080196.setOnClickListener(null);
    view7f080196 = null;
    view7f0802f4.setOnClickListener(null);
    view7f0802f4 = null;
    view7f080060.setOnClickListener(null);
    view7f080060 = null;
    view7f0800e1.setOnClickListener(null);
    view7f0800e1 = null;

    // Base bindings are cleared last, after this class's own.
    super.unbind();
  }
}
