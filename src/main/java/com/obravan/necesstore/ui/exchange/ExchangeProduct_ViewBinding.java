/*
 * Populates the five view fields of ExchangeProduct by id and nulls them in unbind, which throws
 * if called a second time.
 */
package com.obravan.necesstore.ui.exchange;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class ExchangeProduct_ViewBinding implements Unbinder {
  private ExchangeProduct target;

  public ExchangeProduct_ViewBinding(ExchangeProduct target) {
    this(target, target);
  }

  /**
   * Every lookup is required and type-checked, so a missing id or the wrong widget class throws
   * during construction.
   */
  public ExchangeProduct_ViewBinding(ExchangeProduct target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    target.mParameters = Utils.findRequiredViewAsType(source, R.id.parameters, "field 'mParameters'", TextView.class);
    // mCount is bound from the buyCount id, not from an id named after the field.
    target.mCount = Utils.findRequiredViewAsType(source, R.id.buyCount, "field 'mCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ExchangeProduct target = this.target;
    // This check makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released even if the target lives on.
    target.mImageView = null;
    target.mName = null;
    target.mPrice = null;
    target.mParameters = null;
    target.mCount = null;
  }
}
