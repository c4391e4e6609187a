/*
 * Resolves ExchangeInfo's back frame, icon and title by id and casts each to its expected widget
 * type; unbind nulls the three fields.
 */
package com.obravan.necesstore.ui.exchange;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class ExchangeInfo_ViewBinding implements Unbinder {
  private ExchangeInfo target;

  public ExchangeInfo_ViewBinding(ExchangeInfo target) {
    this(target, target);
  }

  public ExchangeInfo_ViewBinding(ExchangeInfo target, View source) {
    this.target = target;

    // A required lookup: an absent id or a view of another class throws, so the layout and the
    // field types must stay in step.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", FrameLayout.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.image, "field 'mIcon'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ExchangeInfo target = this.target;
    // Throws on a second unbind, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mIcon = null;
    target.mTitle = null;
  }
}
