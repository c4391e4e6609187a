package com.obravan.necesstore.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

/**
 * Looks up the title of CardTools and its three lists of five views from the view tree, and clears
 * them on unbind.
 */
public class CardTools_ViewBinding implements Unbinder {
  private CardTools target;

  public CardTools_ViewBinding(CardTools target) {
    // The card serves as both the target and the root that is searched.
    this(target, target);
  }

  public CardTools_ViewBinding(CardTools target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has another type, and names the field in the
    // message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // The list order follows the argument order, item_1 to item_5, which is the slot index
    // postBindView uses; every lookup is required, so each list holds five views.
    target.mItemList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.item_1, "field 'mItemList'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.item_2, "field 'mItemList'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.item_3, "field 'mItemList'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.item_4, "field 'mItemList'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.item_5, "field 'mItemList'", LinearLayout.class));
    target.mImageList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.image_1, "field 'mImageList'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.image_2, "field 'mImageList'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.image_3, "field 'mImageList'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.image_4, "field 'mImageList'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.image_5, "field 'mImageList'", ImageView.class));
    target.mTextList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.text_1, "field 'mTextList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.text_2, "field 'mTextList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.text_3, "field 'mTextList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.text_4, "field 'mTextList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.text_5, "field 'mTextList'", TextView.class));
  }

  @Override
  public void unbind() {
    CardTools target = this.target;
    // Unbinding twice throws, because target is cleared first to mark the binding as used up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the card's references to the bound views after unbind.
    target.mTitle = null;
    target.mItemList = null;
    target.mImageList = null;
    target.mTextList = null;
  }
}
