/*
 * Sets the contract between the order-creation screen and its presenter. The View side supplies
 * request inputs through getters that the presenter reads at call time, and it receives results
 * through callbacks. The Presenter side loads the preview, changes the address, sets the delivery
 * type and submits orders through one of three payment paths.
 */
package com.obravan.necesstore.page.order.create;

import com.obravan.necesstore.mvp.IMvp;
import com.obravan.necesstore.page.dialog.ProductCouponsDialog;
import com.obravan.necesstore.ui.order.dto.CreateOrderDto;

import java.util.ArrayList;

public interface ICreateOrderFragment {

    interface View extends IMvp.View<ICreateOrderFragment.Presenter> {

        ArrayList<String> getShopCardIds();

        String getProductId();

        String getProductOptionUnionId();

        String getRedPackage();

        String getCustomerCouponId();

        String getQuantity();

        String getSelfStoreId();

        String getPayment();

        String getPaymentMethod();

        String getInvoiceId();

        void showInitComputeResult(String shipping_fee, String totalResultStr);

        void createOrderSuccess(String orderId);

        void createOrderSuccessForAlipay(String orderId,String plugin);

        void createOrderSuccessForWxChat(String orderId,String plugin);

       /**
        * Receives the preview's data each time a preview response arrives, including after an
        * address change.
        */
       public void loadData(CreateOrderDto.Data data);
    }


    interface Presenter extends IMvp.PresenterToView<View> {

        /**
         * In CreateOrderPresenter only addressId affects the request.
         */
        void updateAddress(String addressId, String name, String phone, String address, String detail, String isDefault);

        void setDeliveryType(String deliveryType);

        void createOrder(String payPassword);

        ProductCouponsDialog.IData getCoupons();

        boolean hasNoCouponsToUse();

        void createOrderForAlipay(String payment, String paymentMethod,String payPassword);

        void createOrderForWxchat(String payment, String paymentMethod,String payPassword);

        String getCouponPriceById(String id);
    }
}
