/*
 * Looks up the shareholder cell's name, memo and three level views by id with a type check. The
 * first level view is an ImageView while the other two are LinearLayouts, and the layout must
 * match these types. Unbind nulls the fields once and throws IllegalStateException on a repeat.
 */
package com.obravan.necesstore.ui.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class VipCellShareHolder_ViewBinding implements Unbinder {
  private VipCellShareHolder target;

  /**
   * The cell acts as both the target and the view searched.
   */
  public VipCellShareHolder_ViewBinding(VipCellShareHolder target) {
    this(target, target);
  }

  public VipCellShareHolder_ViewBinding(VipCellShareHolder target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mMemo = Utils.findRequiredViewAsType(source, R.id.memo, "field 'mMemo'", TextView.class);
    target.level1 = Utils.findRequiredViewAsType(source, R.id.level_1, "field 'level1'", ImageView.class);
    target.level2 = Utils.findRequiredViewAsType(source, R.id.level_2, "field 'level2'", LinearLayout.class);
    target.level3 = Utils.findRequiredViewAsType(source, R.id.level_3, "field 'level3'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VipCellShareHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mMemo = null;
    target.level1 = null;
    target.level2 = null;
    target.level3 = null;
  }
}
