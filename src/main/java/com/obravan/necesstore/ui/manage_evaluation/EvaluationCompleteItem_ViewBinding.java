/*
 * Looks up each view of EvaluationCompleteItem by id, stores it in the item's fields, and clears
 * them again on unbind. The one-argument constructor searches the item itself; the two-argument
 * one searches any given source view. Every lookup is required, so a layout missing one of these
 * ids fails at construction instead of leaving a null field. unbind may run only once per
 * instance.
 */
package com.obravan.necesstore.ui.manage_evaluation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class EvaluationCompleteItem_ViewBinding implements Unbinder {
  private EvaluationCompleteItem target;

  public EvaluationCompleteItem_ViewBinding(EvaluationCompleteItem target) {
    // The item is its own search root, so its layout must already be inflated when this runs.
    this(target, target);
  }

  public EvaluationCompleteItem_ViewBinding(EvaluationCompleteItem target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is absent or the view has a
    // different type.
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mDelete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'mDelete'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.imageListLl = Utils.findRequiredViewAsType(source, R.id.imageListLl, "field 'imageListLl'", LinearLayout.class);
    target.mProductImage = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'mProductImage'", ImageView.class);
    target.mProductTitle = Utils.findRequiredViewAsType(source, R.id.product_title, "field 'mProductTitle'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'mPrice'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    // All six photo slots are required lookups, so the null filter leaves six entries, the count
    // updateImages relies on.
    target.mImageViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.image_1, "field 'mImageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.image_2, "field 'mImageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.image_3, "field 'mImageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.image_4, "field 'mImageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.image_5, "field 'mImageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.image_6, "field 'mImageViews'", ImageView.class));
  }

  @Override
  public void unbind() {
    EvaluationCompleteItem target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the item's references to its views, so postBindView must not run
    // after unbind.
    target.mTime = null;
    target.mDelete = null;
    target.mIcon = null;
    target.mName = null;
    target.mContent = null;
    target.imageListLl = null;
    target.mProductImage = null;
    target.mProductTitle = null;
    target.mPrice = null;
    target.rootView = null;
    target.mImageViews = null;
  }
}
