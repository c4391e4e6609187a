/*
 * Binds ProductEvaluationItem's single views and its two five-view lists by id, and nulls them all
 * on unbind. The star and image lists are built in id order, star_1 to star_5 and image_1 to
 * image_5. List index i therefore matches view i+1, which the item's loops rely on.
 */
package com.obravan.necesstore.ui.product.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class ProductEvaluationItem_ViewBinding implements Unbinder {
  private ProductEvaluationItem target;

  public ProductEvaluationItem_ViewBinding(ProductEvaluationItem target) {
    this(target, target);
  }

  public ProductEvaluationItem_ViewBinding(ProductEvaluationItem target, View source) {
    this.target = target;

    target.mIcon = Utils.findRequiredViewAsType(source, R.id.image, "field 'mIcon'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mData = Utils.findRequiredViewAsType(source, R.id.date, "field 'mData'", TextView.class);
    target.mEvaluation = Utils.findRequiredViewAsType(source, R.id.evaluation, "field 'mEvaluation'", TextView.class);
    target.mReplay = Utils.findRequiredViewAsType(source, R.id.replay, "field 'mReplay'", TextView.class);
    // listFilteringNull drops null entries. Each element comes from findRequiredViewAsType, which
    // throws rather than return null for a missing id, so each list holds five views.
    target.mStars = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.star_1, "field 'mStars'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.star_2, "field 'mStars'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.star_3, "field 'mStars'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.star_4, "field 'mStars'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.star_5, "field 'mStars'", ImageView.class));
    target.mEvaluationImages = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.image_1, "field 'mEvaluationImages'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.image_2, "field 'mEvaluationImages'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.image_3, "field 'mEvaluationImages'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.image_4, "field 'mEvaluationImages'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.image_5, "field 'mEvaluationImages'", ImageView.class));
  }

  @Override
  public void unbind() {
    ProductEvaluationItem target = this.target;
    // Unbind works only once; a second call throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mName = null;
    target.mData = null;
    target.mEvaluation = null;
    target.mReplay = null;
    target.mStars = null;
    target.mEvaluationImages = null;
  }
}
