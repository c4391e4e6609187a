/*
 * Wires the views of an EvaluateUploadImage layout to its fields and handlers, then undoes that
 * wiring on request. The constructor looks up each required id in the source view and stores the
 * matches on the target. It attaches a debounced click on the load row and a long-click on each of
 * the five image views, keeping its own references to those six views. unbind runs once after
 * construction: it nulls the target fields and detaches the listeners through the kept references,
 * and a second call throws.
 */
package com.obravan.necesstore.ui.evaluate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class EvaluateUploadImage_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a repeated unbind is detected.
   */
  private EvaluateUploadImage target;

  /**
   * References to the views that received listeners, kept so unbind can still detach them after
   * the target's fields are cleared.
   */
  private View mLoadView;

  private View mImage1View;

  private View mImage2View;

  private View mImage3View;

  private View mImage4View;

  private View mImage5View;

  /**
   * Uses the target itself as the root to search, which fits when the target is the inflated view.
   */
  public EvaluateUploadImage_ViewBinding(EvaluateUploadImage target) {
    this(target, target);
  }

  /**
   * Any id absent from source makes the Utils lookup throw, so construction fails instead of
   * leaving a field null.
   */
  public EvaluateUploadImage_ViewBinding(final EvaluateUploadImage target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.load, "field 'mLoad' and method 'onClicked'");
    target.mLoad = Utils.castView(view, R.id.load, "field 'mLoad'", LinearLayout.class);
    mLoadView = view;
    // The anonymous listener captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.addressLl = Utils.findRequiredViewAsType(source, R.id.addressLl, "field 'addressLl'", LinearLayout.class);
    target.is_default = Utils.findRequiredViewAsType(source, R.id.is_default, "field 'is_default'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
    target.name_telephone = Utils.findRequiredViewAsType(source, R.id.name_telephone, "field 'name_telephone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_1, "method 'onLongClick'");
    mImage1View = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onLongClick(p0);
        // Returning true consumes the long press, so Android does not also fire a normal click on
        // the image.
        return true;
      }
    });
    view = Utils.findRequiredView(source, R.id.image_2, "method 'onLongClick'");
    mImage2View = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onLongClick(p0);
        return true;
      }
    });
    view = Utils.findRequiredView(source, R.id.image_3, "method 'onLongClick'");
    mImage3View = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onLongClick(p0);
        return true;
      }
    });
    view = Utils.findRequiredView(source, R.id.image_4, "method 'onLongClick'");
    mImage4View = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onLongClick(p0);
        return true;
      }
    });
    view = Utils.findRequiredView(source, R.id.image_5, "method 'onLongClick'");
    mImage5View = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onLongClick(p0);
        return true;
      }
    });
    // Looks up the same five ids again; since each lookup is required, the list holds image_1 to
    // image_5 in that order.
    target.mImageViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.image_1, "field 'mImageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image_2, "field 'mImageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image_3, "field 'mImageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image_4, "field 'mImageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image_5, "field 'mImageViews'", ImageView.class));
  }

  @Override
  public void unbind() {
    EvaluateUploadImage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoad = null;
    target.addressLl = null;
    target.is_default = null;
    target.address = null;
    target.detail = null;
    target.name_telephone = null;
    target.mImageViews = null;

    // Detaching the listeners drops the views' references to the captured target.
    mLoadView.setOnClickListener(null);
    mLoadView = null;
    mImage1View.setOnLongClickListener(null);
    mImage1View = null;
    mImage2View.setOnLongClickListener(null);
    mImage2View = null;
    mImage3View.setOnLongClickListener(null);
    mImage3View = null;
    mImage4View.setOnLongClickListener(null);
    mImage4View = null;
    mImage5View.setOnLongClickListener(null);
    mImage5View = null;
  }
}
