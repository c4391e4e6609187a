/*
 * Main product page: a Tangram list from the PRODUCT layout plus a collection checkbox, a service
 * button and two buy buttons. ProductPresenter loads the product; once loading finishes,
 * afterLoadData syncs the checkbox and starts forwarding its toggles to the presenter. Cell and
 * button clicks open the coupon or buy dialog, send a like, or navigate, while results from the
 * presenter and from the address picker are re-broadcast as the bus events declared at the bottom.
 * mIgnoreCollectionChecked links the buy dialog and the checkbox so a change made in the dialog is
 * not sent again.
 */
package com.obravan.necesstore.page.product.product;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetTangramOptions;
import com.obravan.necesstore.base.fragment.BaseMVPFragment;
import com.obravan.necesstore.event.BaseEvent;
import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.page.address.AddressManagerActivity;
import com.obravan.necesstore.page.dialog.ProductBuyDialog;
import com.obravan.necesstore.page.dialog.ProductCouponsDialog;
import com.obravan.necesstore.page.product.ProductActivity;
import com.obravan.necesstore.ui.product.product.ProductDelivery;
import com.obravan.necesstore.ui.product.product.ProductInfo;
import com.obravan.necesstore.ui.product.product.ProductSelection;
import com.obravan.necesstore.ui.product.product.TitleBar;
import com.obravan.necesstore.utils.CacheManager;
import com.obravan.necesstore.utils.TangramResourceEnum;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.Objects;

@ContentView(layoutId = R.layout.fragment_product)
@Presenter(ProductPresenter.class)
@SetTangramOptions(json = TangramResourceEnum.PRODUCT)
public class ProductFragment extends BaseMVPFragment<IProductFragment.Presenter>
    implements IProductFragment.View {

  private static final String KEY_PRODUCT_ID = "KEY_PRODUCT_ID";

  public static ProductFragment newInstance(String productId) {
    ProductFragment fragment = new ProductFragment();
    Bundle bundle = new Bundle();
    bundle.putString(KEY_PRODUCT_ID, productId);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected void parseArguments(Bundle arguments) {
    super.parseArguments(arguments);
    // The id goes straight to the presenter; the fragment keeps no copy of it.
    getPresenter().setProductId(arguments.getString(KEY_PRODUCT_ID));
  }

  @BindView(R.id.checkbox) CheckBox mCollection;
  @BindView(R.id.service) CheckBox mService;

  @Override
  protected void onInitViews() {
    // requireNonNull throws at once if vRecyclerView has not been set up by this point.
    Objects.requireNonNull(vRecyclerView).setBackgroundResource(R.color.f4f4f4);
    mService.setOnClickListener(new android.view.View.OnClickListener() {
      @Override
      public void onClick(android.view.View v) {
        NavigationController.goToHomePage(3);
      }
    });
  }

  @Override
  protected void afterLoadData() {
    super.afterLoadData();
    // Set before the listener is attached, so applying the loaded state does not itself trigger a
    // collection request.
    mCollection.setChecked(getPresenter().getCollectionStatus());
    mCollection.setOnCheckedChangeListener((buttonView, isChecked) -> {
      // This change came from the buy dialog, so the flag swallows that one callback and resets
      // itself instead of asking the presenter to toggle again.
      if (mIgnoreCollectionChecked) {
        mIgnoreCollectionChecked = false;
        return;
      }
      getPresenter().addOrCancelCollection(isChecked);
    });
  }

  @Override
  public boolean onCellClick(android.view.View view, BaseCell cell, int eventType) {
    // Returning true marks the event as handled; other event types fall to the base handler.
    switch (eventType) {
      case ProductInfo.CLICK_SHARE:
        showToast("分享");
        return true;
      case ProductInfo.CLICK_ZAN:
        getPresenter().zan();
        return true;
      case ProductDelivery.CLICK_COUPON:
        showCouponsDialog();
        return true;
      case ProductDelivery.CLICK_SELECT_CATEGORY:
        showBuyDialog();
        return true;
      case ProductSelection.CLICK_SELECT_PARAMETER:
        showToast("选择 参数");
        return true;
      // Request code 21 is the one onActivityResult checks for; this case breaks instead of
      // returning, so the base handler's result is returned after the picker starts.
      case ProductDelivery.CLICK_SELECT_ADDRESS:
        NavigationController.goToAddressManagerForResult(getActivity(), 21);
        break;
      // Casts the host to ProductActivity and switches it to another page; requireActivity throws
      // if the fragment is detached.
      case TitleBar.CLICK_EVALUATION_MORE:
        ((ProductActivity) requireActivity()).navigateTo(1);
        return true;
    }
    return super.onCellClick(view, cell, eventType);
  }

  @OnClick({R.id.join_shop_car, R.id.buy})
  public void onClick(android.view.View view) {
    // Both buttons open the same buy dialog.
    switch (view.getId()) {
      case R.id.join_shop_car:
      case R.id.buy:
        showBuyDialog();
        break;
    }
  }

  /**
   * Set just before the buy dialog changes the checkbox, and cleared by the checkbox listener when
   * that change arrives.
   */
  private boolean mIgnoreCollectionChecked;

  private void showCouponsDialog() {
    // Checked before login, so a product without coupons shows the message even to a logged-out
    // user.
    if (getPresenter().hasNoCoupons()) {
      showToast(getString(R.string.has_no_coupons));
      return;
    }

    // Logged-out users are sent to the login page instead of seeing the dialog.
    if (!CacheManager.getInstance().isLogin())
      NavigationController.goToLoginPage();
    else {
      ProductCouponsDialog dialog = new ProductCouponsDialog(requireContext(), ProductCouponsDialog.RECEIVE_COUPON_MODE);
      // Only the coupon id is passed on; the name reported afterwards comes from the server
      // response, not from the dialog.
      dialog.show(getPresenter().getCoupons(), (couponId, couponName) ->
          getPresenter().receiveCoupon(couponId));
    }

  }

  private void showBuyDialog() {
    // isLoading returns true and shows a wait message while the product is still null, so the
    // dialog is only shown with a loaded product.
    if (getPresenter().isLoading()) return;
    ProductBuyDialog dialog = new ProductBuyDialog(requireContext());
    // The dialog reports collection changes; setting the flag first makes the checkbox listener
    // skip the callback caused by setChecked.
    dialog.setOnCollectionStatusChanged(isCollection -> {
      mIgnoreCollectionChecked = true;
      mCollection.setChecked(isCollection);
    });
    dialog.show(getPresenter().getProductDto());
  }

  @Override
  public void updateZanCount(String zan_cnt) {
    // The count is broadcast as an UpdateZanCount event rather than written into a view here.
    sendBusEvent(new UpdateZanCount(zan_cnt));
  }

  @Override
  public void getCouponSuccess(String couponId, String name) {
    sendBusEvent(new SelectedCouponEvent(couponId, name));
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Both checks are needed: the request code ties the result to the picker started in
    // onCellClick, and the result code to AddressManagerActivity.
    if (resultCode == AddressManagerActivity.RESULT_CODE && requestCode == 21) {
      Bundle extras = data.getExtras();
      if (extras != null) {
        // If the extra is missing, a fixed fallback message is sent as the address text.
        String address = extras.getString("KEY_ADDRESS", "地址选择失败");
        sendBusEvent(new UpdateAddressEvent(address));
      }
    }
  }

  /**
   * Carries the new like count as the string the server returned.
   */
  public static class UpdateZanCount extends BaseEvent {
    public String zan_cnt;

    public UpdateZanCount(String zan_cnt) {
      this.zan_cnt = zan_cnt;
    }
  }

  public static class SelectedCouponEvent extends BaseEvent {
    public SelectedCouponEvent(String couponId, String name) {
      this.id = couponId;
      this.name = name;
    }

    public String id, name;
  }

  /**
   * Carries no data; the event type alone is the signal.
   */
  public static class RefreshShopCarEvent extends BaseEvent {

  }

  public static class UpdateAddressEvent extends BaseEvent {
    public String address;

    public UpdateAddressEvent(String address) {
      this.address = address;
    }
  }
}
