/*
 * Binds LocationTitle's mTextView to the view with id title, and sets it to null on unbind.
 */
package com.obravan.necesstore.ui.location;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class LocationTitle_ViewBinding implements Unbinder {
  private LocationTitle target;

  /**
   * Searches the target view's own hierarchy.
   */
  public LocationTitle_ViewBinding(LocationTitle target) {
    this(target, target);
  }

  public LocationTitle_ViewBinding(LocationTitle target, View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    LocationTitle target = this.target;
    // Rejects a second unbind, because target is cleared before the field is.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
