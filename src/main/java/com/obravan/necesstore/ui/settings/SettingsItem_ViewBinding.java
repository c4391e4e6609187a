/*
 * Attaches SettingsItem's text view by looking up R.id.text in a source view, and detaches it
 * again on unbind.
 */
package com.obravan.necesstore.ui.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class SettingsItem_ViewBinding implements Unbinder {
  private SettingsItem target;

  public SettingsItem_ViewBinding(SettingsItem target) {
    // With a single argument the row itself is the view searched.
    this(target, target);
  }

  public SettingsItem_ViewBinding(SettingsItem target, View source) {
    this.target = target;

    // Throws if no view with this id exists or the view found is not a TextView.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.text, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingsItem target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
