/*
 * Wires AchieveItem's six text views by id when it is constructed and clears them on unbind, so it
 * can only run once the item's layout is in place.
 */
package com.obravan.necesstore.ui.achieve;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class AchieveItem_ViewBinding implements Unbinder {
  private AchieveItem target;

  /**
   * Searches for the views inside the item itself.
   */
  public AchieveItem_ViewBinding(AchieveItem target) {
    this(target, target);
  }

  public AchieveItem_ViewBinding(AchieveItem target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, so a layout change
    // fails at bind time rather than at first use.
    target.now_year_num = Utils.findRequiredViewAsType(source, R.id.now_year_num, "field 'now_year_num'", TextView.class);
    target.last_mouth_num = Utils.findRequiredViewAsType(source, R.id.last_mouth_num, "field 'last_mouth_num'", TextView.class);
    target.now_mouth_num = Utils.findRequiredViewAsType(source, R.id.now_mouth_num, "field 'now_mouth_num'", TextView.class);
    target.yes_num = Utils.findRequiredViewAsType(source, R.id.yes_num, "field 'yes_num'", TextView.class);
    target.vipNum = Utils.findRequiredViewAsType(source, R.id.vipNum, "field 'vipNum'", TextView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", TextView.class);
  }

  @Override
  public void unbind() {
    AchieveItem target = this.target;
    // A second unbind throws; clearing target first makes each instance single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.now_year_num = null;
    target.last_mouth_num = null;
    target.now_mouth_num = null;
    target.yes_num = null;
    target.vipNum = null;
    target.storeName = null;
  }
}
