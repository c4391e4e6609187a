/*
 * Unbinder that resolves the notification image view into a ToolBarNotification field and clears
 * it on unbind, which is allowed once per instance.
 */
package com.obravan.necesstore.widget.tool_bar;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class ToolBarNotification_ViewBinding implements Unbinder {
  private ToolBarNotification target;

  public ToolBarNotification_ViewBinding(ToolBarNotification target) {
    // The target doubles as the view tree searched for the image.
    this(target, target);
  }

  public ToolBarNotification_ViewBinding(ToolBarNotification target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if no matching view is found, naming the field in its message.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.notification, "field 'mImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ToolBarNotification target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}
