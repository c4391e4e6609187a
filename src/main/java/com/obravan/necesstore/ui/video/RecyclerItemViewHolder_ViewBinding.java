/*
 * Fills the holder's three view fields by looking up each id in the row view with a type check,
 * and clears them again on unbind. Unbinding works once: the target reference is dropped first, so
 * a second call throws IllegalStateException.
 */
package com.obravan.necesstore.ui.video;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class RecyclerItemViewHolder_ViewBinding implements Unbinder {
  private RecyclerItemViewHolder target;

  public RecyclerItemViewHolder_ViewBinding(RecyclerItemViewHolder target, View source) {
    this.target = target;

    // The quoted field name is only used to describe the failure when the id is missing or the
    // view has the wrong type.
    target.listItemContainer = Utils.findRequiredViewAsType(source, R.id.list_item_container, "field 'listItemContainer'", FrameLayout.class);
    target.listItemBtn = Utils.findRequiredViewAsType(source, R.id.list_item_btn, "field 'listItemBtn'", ImageView.class);
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.videoTitle, "field 'videoTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    RecyclerItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listItemContainer = null;
    target.listItemBtn = null;
    target.videoTitle = null;
  }
}
