/*
 * Drives the order-confirmation screen: it fetches an order preview for the items the view
 * describes, keeps it in mDto and hands its data to the view. It then submits the order and
 * reports the new order id. Preview requests come from requestData and updateAddress, and each
 * response replaces mDto. The order methods, getCoupons and hasNoCouponsToUse all read mDto, so a
 * preview must have arrived first; the order calls also send orderType, which stays null unless
 * setDeliveryType ran. Every request passes the shared token and reads the item fields from the
 * view at the moment of the call.
 */
package com.obravan.necesstore.page.order.create;

import android.text.TextUtils;

import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.page.dialog.ProductCouponsDialog;
import com.obravan.necesstore.ui.order.dto.AlipayResult;
import com.obravan.necesstore.ui.order.dto.CreateOrderDto;
import com.obravan.necesstore.ui.order.dto.CreateOrderResultDto;
import com.obravan.necesstore.utils.AppUtils;

import java.util.LinkedList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

public class CreateOrderPresenter extends BasePresenter<ICreateOrderFragment.View> implements ICreateOrderFragment.Presenter {

    /**
     * Latest preview response. Its address id is the one every order call sends.
     */
    private CreateOrderDto mDto;
    /**
     * Delivery type passed unchanged to both order endpoints; null until setDeliveryType runs.
     */
    private String orderType;

    @Override
    public void requestData() {
        // Sends an empty address id. updateAddress repeats this call with the same other arguments
        // and the chosen id. The first preview also loads the delivery cell from the asset.
        Single<CreateOrderDto> single = getApi().getOrderDetailByProductDetail(token,getView().getShopCardIds(),getView().getProductId(),getView().getQuantity(),getView().getProductOptionUnionId(),"");
        subscribeOnAutoLoadAsset(single, new Consumer<CreateOrderDto>() {
            @Override
            public void accept(CreateOrderDto createOrderDto) throws Exception {
                // Stored before the view is updated, so a later order call uses this preview's
                // address and coupons.
                mDto = createOrderDto;
                getView().loadData(createOrderDto.data);
            }
        });
    }

    @Override
    public void updateAddress(String addressId, String name, String phone, String address, String detail, String isDefault) {
        // Only addressId reaches the request; the name, phone and address arguments go unused. The
        // view reloads from the response.
        Single<CreateOrderDto> single = getApi().getOrderDetailByProductDetail(token,getView().getShopCardIds(),getView().getProductId(),getView().getQuantity(),getView().getProductOptionUnionId(),addressId);
        subscribeSingle(single, new Consumer<CreateOrderDto>() {
            @Override
            public void accept(CreateOrderDto createOrderDto) throws Exception {
                // The response, not the arguments, decides the stored address, so
                // mDto.data.address holds what the server returned for addressId.
                mDto = createOrderDto;
                getView().loadData(mDto.data);
            }
        });
    }

    @Override
    public void setDeliveryType(String orderType) {
        this.orderType = orderType;
    }

    @Override
    public void createOrder(String payPassword) {
        // Stops with a toast asking the user to add a delivery address first when the preview has
        // no address or its id is empty. The same check guards the other two order methods.
        if (mDto.data.address == null || TextUtils.isEmpty(mDto.data.address.id)) {
            showToast("请先添加收货地址");
            return;
        }
        // Every argument except token, orderType, the address id and the password is read from the
        // view now. The view must therefore hold its current coupon, red packet, store, payment
        // and invoice choices when this is called.
        Single<CreateOrderResultDto> single = getApi().createOrder(token,orderType,getView().
                getShopCardIds(),getView().getProductId(),getView().getQuantity(),getView().getProductOptionUnionId(),
                getView().getRedPackage(),getView().
                        getCustomerCouponId(),mDto.data.address.id,getView()
                .getSelfStoreId(),getView()
                        .getPayment(),getView()
                        .getPaymentMethod(),getView()
                        .getInvoiceId(),payPassword);

        subscribeSingle(single, new Consumer<CreateOrderResultDto>() {
            @Override
            public void accept(CreateOrderResultDto createOrderDto) throws Exception {
                // Only the order id is passed on to the view.
                getView().createOrderSuccess(createOrderDto.data.order_id);
            }
        });
    }

    @Override
    public ProductCouponsDialog.IData getCoupons() {
        return new ProductCouponsDialog.IData() {
            @Override
            public List<ICoupon> getCouponsForAdapter() {
                // A fresh list is built on each call, so the dialog can change its copy without
                // touching mDto.data.coupons; the coupon objects themselves are shared.
                LinkedList<ICoupon> list = new LinkedList<>();
                list.addAll(mDto.data.coupons);
                return list;
            }

            @Override
            public String getSelectedCouponId() {
                return null;
            }

            @Override
            public String getSelectedCouponName() {
                return null;
            }

            @Override
            public boolean setCouponChecked(String couponId) {
                return false;
            }
        };
    }

    @Override
    public boolean hasNoCouponsToUse() {
        // Checks the coupons of whichever preview arrived last.
        return AppUtils.isEmpty(mDto.data.coupons);
    }

    @Override
    public void createOrderForAlipay(String payment,String paymentMethod,String payPassword) {
        if (mDto.data.address == null || TextUtils.isEmpty(mDto.data.address.id)) {
            showToast("请先添加收货地址");
            return;
        }
        // Unlike createOrder, payment and payment method come from the arguments rather than the
        // view. The response's plugin value is handed to the view together with the order id.
        Single<AlipayResult> single = getApi().createOrderForAlipay(token,orderType,getView().
                getShopCardIds(),getView().getProductId(),getView().getQuantity(),getView().getProductOptionUnionId(),getView().getRedPackage(),getView().
                getCustomerCouponId(),mDto.data.address.id,getView()
                .getSelfStoreId(),payment,
                paymentMethod,getView()
                        .getInvoiceId(),payPassword);

        subscribeSingle(single, new Consumer<AlipayResult>() {
            @Override
            public void accept(AlipayResult createOrderDto) throws Exception {
                getView().createOrderSuccessForAlipay(createOrderDto.data.order_id,createOrderDto.data.plugin);
            }
        });
    }

    @Override
    public void createOrderForWxchat(String payment,String paymentMethod,String payPassword) {
        if (mDto.data.address == null || TextUtils.isEmpty(mDto.data.address.id)) {
            showToast("请先添加收货地址");
            return;
        }
        // Uses the same createOrderForAlipay request and response type as the Alipay path; only
        // the arguments and the view callback, createOrderSuccessForWxChat, differ.
        Single<AlipayResult> single = getApi().createOrderForAlipay(token,orderType,getView().
                getShopCardIds(),getView().getProductId(),getView().getQuantity(),getView().getProductOptionUnionId(),getView().getRedPackage(),getView().
                getCustomerCouponId(),mDto.data.address.id,getView()
                .getSelfStoreId(),payment,paymentMethod,getView()
                .getInvoiceId(),payPassword);

        subscribeSingle(single, new Consumer<AlipayResult>() {
            @Override
            public void accept(AlipayResult createOrderDto) throws Exception {
                getView().createOrderSuccessForWxChat(createOrderDto.data.order_id,createOrderDto.data.plugin);
            }
        });
    }

    @Override
    public String getCouponPriceById(String couponId) {
        return "";
    }
}
