/*
 * Assigns the project cell's nine view fields by id lookup with a type check: text views, images,
 * root layout and progress bar. It nulls all of them on unbind. The first unbind drops the stored
 * target, so a second call throws IllegalStateException instead of clearing again.
 */
package com.obravan.necesstore.ui.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class VipCellProject_ViewBinding implements Unbinder {
  private VipCellProject target;

  /**
   * The cell serves as both the target and the root searched for its views.
   */
  public VipCellProject_ViewBinding(VipCellProject target) {
    this(target, target);
  }

  public VipCellProject_ViewBinding(VipCellProject target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mIntro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'mIntro'", TextView.class);
    target.support = Utils.findRequiredViewAsType(source, R.id.support, "field 'support'", TextView.class);
    target.raise = Utils.findRequiredViewAsType(source, R.id.raise, "field 'raise'", TextView.class);
    target.reach = Utils.findRequiredViewAsType(source, R.id.reach, "field 'reach'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.initiator_image = Utils.findRequiredViewAsType(source, R.id.initiator_image, "field 'initiator_image'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    // The layout must hold a ProgressBar under this id; a view of another type fails the type
    // check.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    VipCellProject target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mIntro = null;
    target.support = null;
    target.raise = null;
    target.reach = null;
    target.image = null;
    target.initiator_image = null;
    target.rootView = null;
    target.progressBar = null;
  }
}
