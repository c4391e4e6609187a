/*
 * Does the same job as the other binding for ManageExchangeItem's five views. The constructor
 * looks up and casts image, name, parameters, price and exchange from the source view, and a
 * single unbind nulls them.
 */
package com.obravan.necesstore.ui.manage_exchange;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class ManageExchangeItem_ViewBinding implements Unbinder {
  private ManageExchangeItem target;

  public ManageExchangeItem_ViewBinding(ManageExchangeItem target) {
    this(target, target);
  }

  public ManageExchangeItem_ViewBinding(ManageExchangeItem target, View source) {
    this.target = target;

    // Every id here must exist under source with the listed view type. A missing or mismatched
    // view throws while the binding is being constructed.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mParameters = Utils.findRequiredViewAsType(source, R.id.parameters, "field 'mParameters'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    target.mExchangeBtn = Utils.findRequiredViewAsType(source, R.id.exchange, "field 'mExchangeBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    ManageExchangeItem target = this.target;
    // This guards against unbinding twice: target is cleared first, then the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mName = null;
    target.mParameters = null;
    target.mPrice = null;
    target.mExchangeBtn = null;
  }
}
