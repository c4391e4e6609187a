/*
 * Unbinder that fills a ToolBarBackItem's image field from a view tree and clears it again. unbind
 * may run only once per binding.
 */
package com.obravan.necesstore.widget.tool_bar;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class ToolBarBackItem_ViewBinding implements Unbinder {
  private ToolBarBackItem target;

  public ToolBarBackItem_ViewBinding(ToolBarBackItem target) {
    // Looks the image up inside the target itself.
    this(target, target);
  }

  public ToolBarBackItem_ViewBinding(ToolBarBackItem target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ToolBarBackItem target = this.target;
    // A second unbind throws, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}
