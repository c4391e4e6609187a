/*
 * Binds ExchangeCell's title and name text views from the layout and clears them again in unbind.
 */
package com.obravan.necesstore.ui.exchange;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class ExchangeCell_ViewBinding implements Unbinder {
  private ExchangeCell target;

  public ExchangeCell_ViewBinding(ExchangeCell target) {
    this(target, target);
  }

  /**
   * Both lookups are required, so a layout missing either id throws here.
   */
  public ExchangeCell_ViewBinding(ExchangeCell target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
  }

  @Override
  public void unbind() {
    ExchangeCell target = this.target;
    // Guards against a second unbind: the target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mName = null;
  }
}
