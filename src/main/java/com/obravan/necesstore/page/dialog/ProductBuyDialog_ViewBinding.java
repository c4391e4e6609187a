/*
 * Butter Knife binding for ProductBuyDialog. It finds the dialog's views by id under a root view,
 * assigns them to the annotated fields, and routes clicks on the buy and add-to-cart buttons to
 * onClick. unbind() clears the fields and both listeners and may run only once.
 */
package com.obravan.necesstore.page.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;
import com.obravan.necesstore.widget.LoadingView;

public class ProductBuyDialog_ViewBinding extends BaseBottomDialog_ViewBinding {
  private ProductBuyDialog target;

  private View buyView;
  private View addShopCarView;

  @UiThread
  public ProductBuyDialog_ViewBinding(ProductBuyDialog target) {
    // With no root given, the dialog window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductBuyDialog_ViewBinding(final ProductBuyDialog target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required, so a missing view or one of another type fails here instead of
    // leaving a null field.
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckBox'", CheckBox.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.image, "field 'mIcon'", ImageView.class);
    target.mOption = Utils.findRequiredViewAsType(source, R.id.options, "field 'mOption'", TextView.class);
    target.mMinus = Utils.findRequiredViewAsType(source, R.id.minus, "field 'mMinus'", TextView.class);
    target.mPlus = Utils.findRequiredViewAsType(source, R.id.plus, "field 'mPlus'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);

    View view;
    view = Utils.findRequiredView(source, R.id.buy, "method 'onClick'");
    buyView = view;
    // The debouncing listener drops a click that arrives right after another, so a double tap does
    // not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });

    view = Utils.findRequiredView(source, R.id.add_shop_car, "method 'onClick'");
    addShopCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ProductBuyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingView = null;
    target.mRecyclerView = null;
    target.mCheckBox = null;
    target.mPrice = null;
    target.mIcon = null;
    target.mOption = null;
    target.mMinus = null;
    target.mPlus = null;
    target.mCount = null;

    // The two button views are kept only so their listeners can be removed here.
    buyView.setOnClickListener(null);
    buyView = null;
    addShopCarView.setOnClickListener(null);
    addShopCarView = null;

    // The base class unbinds its own views last.
    super.unbind();
  }
}
