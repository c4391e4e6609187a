/*
 * Binds the member cell's name and memo text views by id with a type check. It nulls them on
 * unbind, and a second unbind throws IllegalStateException.
 */
package com.obravan.necesstore.ui.vip;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class VipCellMember_ViewBinding implements Unbinder {
  private VipCellMember target;

  /**
   * The cell is searched for its own child views.
   */
  public VipCellMember_ViewBinding(VipCellMember target) {
    this(target, target);
  }

  public VipCellMember_ViewBinding(VipCellMember target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mMemo = Utils.findRequiredViewAsType(source, R.id.memo, "field 'mMemo'", TextView.class);
  }

  @Override
  public void unbind() {
    VipCellMember target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mMemo = null;
  }
}
