/*
 * Binds the seven view fields of a CellManageOrder to the views with matching ids, and unbind()
 * releases them. The one-argument constructor looks the views up inside the card itself, while the
 * two-argument form can search any source view. Each lookup through Utils.findRequiredViewAsType
 * fails at once when the id is absent or the view has another type, and the message names the
 * quoted field.
 */
package com.obravan.necesstore.ui.manage_oder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class CellManageOrder_ViewBinding implements Unbinder {
  private CellManageOrder target;

  @UiThread
  public CellManageOrder_ViewBinding(CellManageOrder target) {
    this(target, target);
  }

  @UiThread
  public CellManageOrder_ViewBinding(CellManageOrder target, View source) {
    this.target = target;

    target.order_code = Utils.findRequiredViewAsType(source, R.id.order_code, "field 'order_code'", TextView.class);
    target.products_size = Utils.findRequiredViewAsType(source, R.id.products_size, "field 'products_size'", TextView.class);
    target.status_name = Utils.findRequiredViewAsType(source, R.id.status_name, "field 'status_name'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.negative = Utils.findRequiredViewAsType(source, R.id.negative, "field 'negative'", TextView.class);
    target.positive = Utils.findRequiredViewAsType(source, R.id.positive, "field 'positive'", TextView.class);
    target.deleteImage = Utils.findRequiredViewAsType(source, R.id.deleteImage, "field 'deleteImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CellManageOrder target = this.target;
    // A second unbind() throws, since target is cleared on the first call. Nulling the fields
    // drops the card's references to its views even while the card object is still held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_code = null;
    target.products_size = null;
    target.status_name = null;
    target.mRecyclerView = null;
    target.negative = null;
    target.positive = null;
    target.deleteImage = null;
  }
}
