/*
 * Binds CellManageMessage's four views by id from a source view and clears them on unbind. Each
 * binding unbinds only once; a second call throws.
 */
package com.obravan.necesstore.ui.manage_message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class CellManageMessage_ViewBinding implements Unbinder {
  private CellManageMessage target;

  public CellManageMessage_ViewBinding(CellManageMessage target) {
    this(target, target);
  }

  public CellManageMessage_ViewBinding(CellManageMessage target, View source) {
    this.target = target;

    // The lookup throws, naming the field, if iconImage is not an ImageView or if any of the four
    // ids is missing under source.
    target.iconImage = Utils.findRequiredViewAsType(source, R.id.iconImage, "field 'iconImage'", ImageView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.typeTv, "field 'typeTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CellManageMessage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind hits the throw above.
    this.target = null;

    target.iconImage = null;
    target.typeTv = null;
    target.timeTv = null;
    target.contentTv = null;
  }
}
