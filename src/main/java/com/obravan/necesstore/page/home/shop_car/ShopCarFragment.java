/*
 * Runs the shopping cart screen: cart cells report check changes as CheckedEvent bus messages, and
 * this fragment keeps the running quantity, price and selected count, then either opens the order
 * page with the checked product ids or, in edit mode, asks ShopCarPresenter to delete them. The
 * select-all checkbox broadcasts SelectAllEvent, and the one-shot noSendSelectAllEvent flag stops
 * that broadcast when the fragment unticks the box itself. Each resume and each unhide reloads the
 * cart, and the presenter then calls setTotalProducts, which wipes all selection state and returns
 * to purchase mode. Long-press delete or collect requests and quantity changes from cells are
 * forwarded to the presenter.
 */
package com.obravan.necesstore.page.home.shop_car;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import butterknife.BindView;
import butterknife.OnClick;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.EnableEventBus;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetTangramOptions;
import com.obravan.necesstore.annotation.SetToolBar;
import com.obravan.necesstore.base.fragment.BaseMVPFragment;
import com.obravan.necesstore.event.BaseEvent;
import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.page.product.product.ProductFragment;
import com.obravan.necesstore.ui.shop_car.ShopCardProduct;
import com.obravan.necesstore.ui.shop_car.vo.ShopCarDto;
import com.obravan.necesstore.utils.TangramResourceEnum;
import com.obravan.necesstore.utils.TextUtils;
import com.obravan.necesstore.widget.actionbar.ToolBarStyle;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

@Presenter(ShopCarPresenter.class)
@ContentView(layoutId = R.layout.fragment_shop_car)
@SetToolBar(style = ToolBarStyle.TITLE, titleRes = R.string.title_shop_car)
@SetTangramOptions(json = TangramResourceEnum.SHOP_CAR)
@EnableEventBus
public class ShopCarFragment extends BaseMVPFragment<IShopCarFragment.Presenter>
    implements IShopCarFragment.View {

  public static final String SOURCE_ID = "SOURCE_ID";

  @BindView(R.id.select_all)
  CheckBox mCheckBox;

  @BindView(R.id.calculate_price)
  TextView mPrice;

  @BindView(R.id.calculate_count)
  TextView mSubmit;

  @BindView(R.id.txt_edit)
  TextView mEditTv;
  /**
   * False means purchase mode, where submit creates an order; true means delete mode, switched by
   * the edit label.
   */
  private boolean isEditMode = false;
  /**
   * Sum of the quantities of checked items, clamped at 0; shown in the submit button text.
   */
  private int mComputeCount;
  /**
   * Number of checked items, kept within 0..mTotalProducts; reaching mTotalProducts ticks the
   * select-all box.
   */
  private int mSelectCount;
  /**
   * Product total reported by the presenter after the last load.
   */
  private int mTotalProducts;
  /**
   * When true, the next checkbox change is consumed without broadcasting SelectAllEvent, so
   * unticking the box from code does not deselect every item.
   */
  private boolean noSendSelectAllEvent;

  /**
   * Product id to checked state in purchase mode; unchecked items stay as false entries, so
   * readers filter on the value.
   */
  private ArrayMap<String, Boolean> mProductSelectMap = new ArrayMap<>();
  /**
   * Same as mProductSelectMap but filled only in edit mode, for deletion.
   */
  private ArrayMap<String, Boolean> mProductSelectDeleteMap = new ArrayMap<>();

  @Override
  protected void onInitViews() {
    mPrice.setText("0.0");
    mSubmit.setText(getString(R.string.shop_car_calculate_count, mComputeCount));
    TextUtils.resetDrawableSize(mCheckBox, 0, R.drawable.selector_red_circle, 20);
    mCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
      // Until the presenter has cart data, the user's toggle is undone and nothing is broadcast.
      if (getPresenter().loadingData()) {
        mCheckBox.setChecked(! isChecked);
        return;
      }

      if (noSendSelectAllEvent) {
        noSendSelectAllEvent = false;
        return;
      }

      sendBusEvent(new SelectAllEvent(isChecked));
    });

    // The submit button deletes in edit mode and orders otherwise.
    mSubmit.setOnClickListener(v -> {
      if (isEditMode) {
        deleteCarProduct();
        return;
      }
      createOrder();
    });
  }

  /**
   * Opens the order page with the ids whose value is true, e.g. {a=true, b=false} gives [a]; both
   * empty checks are needed because the map can hold only false entries.
   */
  private void createOrder() {
    if (mProductSelectMap.size() == 0) {
      showToast(R.string.selecte_product_to_submite);
      return;
    }

    ArrayList<String> ids = new ArrayList<>();
    for (Map.Entry<String, Boolean> booleanEntry : mProductSelectMap.entrySet()) {
      if (booleanEntry.getValue()) {
        ids.add(booleanEntry.getKey());
      }
    }

    if (ids.isEmpty()) {
      showToast(R.string.selecte_product_to_submite);
      return;
    }

    NavigationController.goToOrderPageFromShopCar(ids);
  }

  /**
   * Same filtering as createOrder over the edit-mode map; the presenter refreshes the view once
   * deletion succeeds.
   */
  private void deleteCarProduct() {
    if (mProductSelectDeleteMap.size() == 0) {
      showToast(R.string.selecte_product_to_delete);
      return;
    }

    ArrayList<String> ids = new ArrayList<>();
    for (Map.Entry<String, Boolean> booleanEntry : mProductSelectDeleteMap.entrySet()) {
      if (booleanEntry.getValue()) {
        ids.add(booleanEntry.getKey());
      }
    }

    if (ids.isEmpty()) {
      showToast(R.string.selecte_product_to_delete);
      return;
    }
    getPresenter().doDelete(ids);
  }

  /**
   * Toggles edit mode and starts the new mode with nothing selected: labels swap, the price row is
   * hidden with INVISIBLE so it keeps its space, and both maps and all counters are cleared.
   */
  @OnClick(R.id.txt_edit)
  public void onClicked(View v) {
    isEditMode = ! isEditMode;
    if (isEditMode) {
      mEditTv.setText("完成");
      mSubmit.setText("删除");
      priceLl.setVisibility(View.INVISIBLE);
    } else {
      mEditTv.setText("编辑");
      priceLl.setVisibility(View.VISIBLE);
      mSubmit.setText("立刻购买");
    }
    mProductSelectDeleteMap.clear();
    mProductSelectMap.clear();
    mComputeCount = 0;
    mSelectCount = 0;
    mPriceNum = 0f;
    mPrice.setText("0.0");
    // The mode change is broadcast first, then a deselect-all, so selections from the previous
    // mode are not carried over.
    sendBusEvent(new OnEditEvent(isEditMode));
    sendBusEvent(new SelectAllEvent(false));
  }

  @BindView(R.id.priceLl)
  LinearLayout priceLl;
  /**
   * Running total of price times quantity for checked items in purchase mode, clamped at 0.
   */
  private float mPriceNum;

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Reloads only when the fragment is shown again, not when it is hidden.
    if (!hidden) {
      onReloadClick();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    onReloadClick();
  }

  /**
   * Called by the presenter after every successful load; resets selection, counters and labels to
   * purchase mode.
   */
  @Override
  public void setTotalProducts(int totalProducts) {
    mTotalProducts = totalProducts;
    mProductSelectDeleteMap.clear();
    mProductSelectMap.clear();
    mComputeCount = 0;
    mSelectCount = 0;
    mPriceNum = 0f;
    mPrice.setText("0.0");
    isEditMode = false;
    mEditTv.setText("编辑");
    priceLl.setVisibility(View.VISIBLE);
    mSubmit.setText("立刻购买");
    sendBusEvent(new SelectAllEvent(false));
    // The flag is set first so unticking the box does not send a second SelectAllEvent(false)
    // through the listener.
    if (mCheckBox.isChecked()) {
      noSendSelectAllEvent = true;
      mCheckBox.setChecked(false);
    }
  }

  @Override
  public void onLongClickActionSuccess() {
    sendBusEvent(new LongClickActionSuccessEvent());
  }

  @Override
  public boolean onCellClick(View view, BaseCell cell, int eventType) {
    // Item clicks open the product page for the product id read from the cell; other event types
    // go to the base class.
    if(eventType == ShopCardProduct.CLICK_ITEM){
      NavigationController.goToProductPage(ShopCarDto.Data.getProductId(cell));
      return true;
    }
    return super.onCellClick(view, cell, eventType);
  }

  /**
   * Forwards a cell's long-press request; in the presenter action 0 deletes and any other value
   * toggles collection.
   */
  @Subscribe
  public void onReceiveDeleteOrCollectionEvent(ShopCardProduct.DeleteOrCollectionEvent event) {
    getPresenter().doAction(event.action, event.id);
  }

  /**
   * Quantity changes are sent to the server without touching the local totals here.
   */
  @Subscribe
  public void onReceiveUpdateCountEvent(ShopCardProduct.UpdateCountEvent event) {
    getPresenter().doUpdate(event.count, event.id);
  }

  /**
   * Reloads the cart when the product page posts RefreshShopCarEvent.
   */
  @Subscribe
  public void onReceiveRefresh(ProductFragment.RefreshShopCarEvent event) {
    refresh();
  }

  /**
   * Updates totals from one cell's check change. Example in purchase mode: checking an item with
   * count 2 and price 3.5 adds 2 to mComputeCount, 7.0 to mPriceNum (shown as "7.00") and 1 to
   * mSelectCount; unchecking it subtracts the same amounts.
   */
  @Subscribe
  public void receiveItemCheckedEvent(ShopCardProduct.CheckedEvent event) {
    if (isEditMode) {
      mProductSelectDeleteMap.put(event.id, event.isChecked);
      mComputeCount += event.isChecked ? event.count : -event.count;
      if (mComputeCount < 0) {
        mComputeCount = 0;
      }
      mSubmit.setText(getString(R.string.shop_car_delete_count, mComputeCount));
      mSelectCount += event.isChecked ? 1 : -1;
      mSelectCount = Math.max(0, mSelectCount);
      mSelectCount = Math.min(mTotalProducts, mSelectCount);
      // Ticking the box here leaves noSendSelectAllEvent unset, so the listener broadcasts
      // SelectAllEvent(true).
      if (mSelectCount == mTotalProducts) {
        if (!mCheckBox.isChecked()) {
          mCheckBox.setChecked(true);
        }
      } else {
        // When one item is unchecked while the box is ticked, the box is unticked without
        // broadcasting, so the other items stay checked.
        if (!event.isChecked && mCheckBox.isChecked()) {
          noSendSelectAllEvent = true;
          mCheckBox.setChecked(false);
        }
      }
    } else {
      // Same bookkeeping as the edit branch, plus the price total and the purchase-mode button
      // text.
      mProductSelectMap.put(event.id, event.isChecked);
      mComputeCount += event.isChecked ? event.count : -event.count;
      if (mComputeCount < 0) {
        mComputeCount = 0;
      }
      mSubmit.setText(getString(R.string.shop_car_calculate_count, mComputeCount));

      mPriceNum += event.isChecked ? event.price * event.count : -(event.price * event.count);
      if (mPriceNum < 0) {
        mPriceNum = 0f;
      }

      mPrice.setText(String.format("%.2f", mPriceNum));
      mSelectCount += event.isChecked ? 1 : -1;
      mSelectCount = Math.max(0, mSelectCount);
      mSelectCount = Math.min(mTotalProducts, mSelectCount);
      if (mSelectCount == mTotalProducts) {
        if (!mCheckBox.isChecked()) {
          mCheckBox.setChecked(true);
        }
      } else {
        if (!event.isChecked && mCheckBox.isChecked()) {
          noSendSelectAllEvent = true;
          mCheckBox.setChecked(false);
        }
      }
    }
  }

  /**
   * Posted with the new select-all state when the user toggles the box, when edit mode changes and
   * after a reload.
   */
  public static class SelectAllEvent extends BaseEvent {
    public boolean selectAll;

    public SelectAllEvent(boolean selectAll) {
      this.selectAll = selectAll;
    }
  }

  /**
   * Posted with the new mode whenever the edit label is clicked.
   */
  public static class OnEditEvent extends BaseEvent {
    public boolean isEdit;

    public OnEditEvent(boolean edit) {
      isEdit = edit;
    }
  }

  /**
   * Posted after the presenter reports a successful delete or collect.
   */
  public static class LongClickActionSuccessEvent extends BaseEvent {
  }
}
