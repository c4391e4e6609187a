/*
 * Unbinder that points a ToolBarText's text field at the view with id text and nulls it again on
 * the one permitted unbind.
 */
package com.obravan.necesstore.widget.tool_bar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class ToolBarText_ViewBinding implements Unbinder {
  private ToolBarText target;

  public ToolBarText_ViewBinding(ToolBarText target) {
    // The text item is also the root that is searched.
    this(target, target);
  }

  public ToolBarText_ViewBinding(ToolBarText target, View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.text, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ToolBarText target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
