/*
 * Looks up LocationItem's title and distance TextViews by id, and releases both references when
 * unbound.
 */
package com.obravan.necesstore.ui.location;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class LocationItem_ViewBinding implements Unbinder {
  private LocationItem target;

  public LocationItem_ViewBinding(LocationItem target) {
    this(target, target);
  }

  /**
   * Lookups run in order, so if the title view is missing the exception stops the binding before
   * distanceTv is set.
   */
  public LocationItem_ViewBinding(LocationItem target, View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTextView'", TextView.class);
    target.distanceTv = Utils.findRequiredViewAsType(source, R.id.distanceTv, "field 'distanceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    LocationItem target = this.target;
    // A second unbind throws, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
    target.distanceTv = null;
  }
}
