/*
 * Assigns the crowdfunding cell's six view fields by looking up each id with a type check, and
 * nulls them on unbind. Unbind can run once: afterwards the stored target is null and another call
 * throws IllegalStateException.
 */
package com.obravan.necesstore.ui.vip;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;
import com.obravan.necesstore.widget.UpdataAPPProgressBar;

public class VipCellCrowdFunding_ViewBinding implements Unbinder {
  private VipCellCrowdFunding target;

  /**
   * The one-argument form uses the cell as both the target and the view searched, since the cell
   * is itself a view.
   */
  public VipCellCrowdFunding_ViewBinding(VipCellCrowdFunding target) {
    this(target, target);
  }

  public VipCellCrowdFunding_ViewBinding(VipCellCrowdFunding target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mValue = Utils.findRequiredViewAsType(source, R.id.value, "field 'mValue'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.updata = Utils.findRequiredViewAsType(source, R.id.updata, "field 'updata'", UpdataAPPProgressBar.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VipCellCrowdFunding target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, which is what lets a repeated unbind be detected.
    this.target = null;

    target.mName = null;
    target.mValue = null;
    target.mTitle = null;
    target.mContent = null;
    target.updata = null;
    target.rootView = null;
  }
}
