/*
 * Fills EvaluationManageItem's view fields by id lookup and empties them on unbind. The
 * one-argument constructor uses the item as its own search root. Every id is required, so a layout
 * lacking one fails here.
 */
package com.obravan.necesstore.ui.manage_evaluation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class EvaluationManageItem_ViewBinding implements Unbinder {
  private EvaluationManageItem target;

  public EvaluationManageItem_ViewBinding(EvaluationManageItem target) {
    this(target, target);
  }

  public EvaluationManageItem_ViewBinding(EvaluationManageItem target, View source) {
    this.target = target;

    // Each label names the field in the error raised for a missing or wrongly typed view.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    target.mParameters = Utils.findRequiredViewAsType(source, R.id.parameters, "field 'mParameters'", TextView.class);
    target.mEvaluate = Utils.findRequiredViewAsType(source, R.id.evaluate, "field 'mEvaluate'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EvaluationManageItem target = this.target;
    // target is cleared before the fields, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these nulls, binding data to the item would fail on its first view access.
    target.mImageView = null;
    target.mName = null;
    target.mPrice = null;
    target.mCount = null;
    target.mParameters = null;
    target.mEvaluate = null;
    target.rootView = null;
  }
}
