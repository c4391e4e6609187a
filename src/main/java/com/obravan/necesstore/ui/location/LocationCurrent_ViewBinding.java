/*
 * Links LocationCurrent's mTextView to the view with id title when constructed, and clears that
 * reference again on unbind.
 */
package com.obravan.necesstore.ui.location;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class LocationCurrent_ViewBinding implements Unbinder {
  private LocationCurrent target;

  /**
   * Uses the target view itself as the root to search for child views.
   */
  public LocationCurrent_ViewBinding(LocationCurrent target) {
    this(target, target);
  }

  public LocationCurrent_ViewBinding(LocationCurrent target, View source) {
    this.target = target;

    // Throws an exception naming mTextView if no TextView with this id exists under source.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    LocationCurrent target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
