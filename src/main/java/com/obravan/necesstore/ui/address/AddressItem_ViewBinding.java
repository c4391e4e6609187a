/*
 * Butter Knife binder for AddressItem. The constructor looks up each @BindView id in the source
 * view and stores it in the matching field of the item, and unbind clears those fields again.
 */
package com.obravan.necesstore.ui.address;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class AddressItem_ViewBinding implements Unbinder {
  private AddressItem target;

  public AddressItem_ViewBinding(AddressItem target) {
    // The item is itself the view tree that is searched.
    this(target, target);
  }

  public AddressItem_ViewBinding(AddressItem target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, quoting the field name, if the id is missing or the view is
    // not of the given class.
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", LinearLayout.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
    target.isDefault = Utils.findRequiredViewAsType(source, R.id.is_default, "field 'isDefault'", TextView.class);
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'mEdit'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddressItem target = this.target;
    // A second unbind fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call hits the check above.
    this.target = null;

    target.mRoot = null;
    target.mAddress = null;
    target.mName = null;
    target.mPhone = null;
    target.isDefault = null;
    target.mEdit = null;
  }
}
