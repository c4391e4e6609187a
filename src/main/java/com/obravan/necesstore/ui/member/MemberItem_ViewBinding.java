/*
 * Links MemberItem's seven TextView fields to views found by id under a source view, and clears
 * them again on unbind. Each lookup is required, so a layout lacking any of these ids fails at
 * construction. The error names the field.
 */
package com.obravan.necesstore.ui.member;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class MemberItem_ViewBinding implements Unbinder {
  private MemberItem target;

  /**
   * Uses the item itself as the root to search for its child views.
   */
  public MemberItem_ViewBinding(MemberItem target) {
    this(target, target);
  }

  public MemberItem_ViewBinding(MemberItem target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.redPacket = Utils.findRequiredViewAsType(source, R.id.redPacket, "field 'redPacket'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.recommend_count = Utils.findRequiredViewAsType(source, R.id.recommend_count, "field 'recommend_count'", TextView.class);
    target.orderListTv = Utils.findRequiredViewAsType(source, R.id.orderListTv, "field 'orderListTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberItem target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the item from holding views after unbinding; touching them later
    // would hit null.
    target.nameTv = null;
    target.time = null;
    target.count = null;
    target.redPacket = null;
    target.amount = null;
    target.recommend_count = null;
    target.orderListTv = null;
  }
}
