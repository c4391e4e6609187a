/*
 * Unbinder that wires a ToolBarTitle's text field to the view with id title and clears it again.
 * Only one unbind is allowed per instance.
 */
package com.obravan.necesstore.widget.tool_bar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class ToolBarTitle_ViewBinding implements Unbinder {
  private ToolBarTitle target;

  public ToolBarTitle_ViewBinding(ToolBarTitle target) {
    // Searches inside the title view itself.
    this(target, target);
  }

  public ToolBarTitle_ViewBinding(ToolBarTitle target, View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ToolBarTitle target = this.target;
    // A repeat call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
