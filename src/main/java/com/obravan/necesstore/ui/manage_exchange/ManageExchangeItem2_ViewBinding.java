/*
 * Connects ManageExchangeItem2's annotated view fields to the views found under a source view, and
 * clears them again. The constructor looks up each id and casts it to the field's type. unbind
 * nulls the same seven fields so the item no longer holds its views. Each binding unbinds only
 * once, because unbind drops its target.
 */
package com.obravan.necesstore.ui.manage_exchange;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class ManageExchangeItem2_ViewBinding implements Unbinder {
  private ManageExchangeItem2 target;

  public ManageExchangeItem2_ViewBinding(ManageExchangeItem2 target) {
    // The item itself serves as the root view that the ids are searched under.
    this(target, target);
  }

  public ManageExchangeItem2_ViewBinding(ManageExchangeItem2 target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent under source or the view is not
    // the expected TextView or ImageView. The layout ids and the field types must therefore stay
    // in step.
    target.orderNumTv = Utils.findRequiredViewAsType(source, R.id.orderNumTv, "field 'orderNumTv'", TextView.class);
    target.actionTv = Utils.findRequiredViewAsType(source, R.id.actionTv, "field 'actionTv'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mParameters = Utils.findRequiredViewAsType(source, R.id.parameters, "field 'mParameters'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    target.mExchangeBtn = Utils.findRequiredViewAsType(source, R.id.exchange, "field 'mExchangeBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    ManageExchangeItem2 target = this.target;
    // A second unbind call reaches this throw, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderNumTv = null;
    target.actionTv = null;
    target.mImageView = null;
    target.mName = null;
    target.mParameters = null;
    target.mCount = null;
    target.mExchangeBtn = null;
  }
}
