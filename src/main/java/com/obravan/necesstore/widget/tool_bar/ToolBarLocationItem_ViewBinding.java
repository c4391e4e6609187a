/*
 * Unbinder that sets a ToolBarLocationItem's text field to the view with id location and later
 * nulls it. A binding can be released only once.
 */
package com.obravan.necesstore.widget.tool_bar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class ToolBarLocationItem_ViewBinding implements Unbinder {
  private ToolBarLocationItem target;

  public ToolBarLocationItem_ViewBinding(ToolBarLocationItem target) {
    // Uses the item as its own source view.
    this(target, target);
  }

  public ToolBarLocationItem_ViewBinding(ToolBarLocationItem target, View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.location, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ToolBarLocationItem target = this.target;
    // Guards against a repeated unbind, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
