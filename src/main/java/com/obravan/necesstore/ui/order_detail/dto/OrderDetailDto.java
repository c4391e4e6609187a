/*
 * Models an order-detail response for Gson and turns it into data for a Tangram page. Data holds
 * the parsed order with every value kept as a string. Its convert methods stamp the inherited type
 * field and wrap the same instance in a one-element list, one list per page section.
 * OrderDetailInfoVo and OrderDetailCoastVo are built from chosen values instead of JSON, and each
 * carries its own type. The static getters read values back from a BaseCell by key through
 * getString, and most of their key strings repeat the @SerializedName names, so renaming a JSON
 * key means changing both.
 */
package com.obravan.necesstore.ui.order_detail.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseData;
import com.obravan.necesstore.ui.BaseDto;
import com.obravan.necesstore.ui.order.dto.CreateOrderDto;
import com.obravan.necesstore.utils.AppUtils;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.List;
import java.util.Objects;

/**
 * Parameterised with Data, so the response body is one order, not a list.
 */
public class OrderDetailDto extends BaseDto<OrderDetailDto.Data> {

    /**
     * Parsed order: each field is exposed to Gson under its JSON name, and amounts, ids, statuses
     * and times all stay strings that are never parsed in this class.
     */
    public static class Data extends BaseData {
        @Expose
        @SerializedName("coupon_content")
        public String coupon_content;
        @Expose
        @SerializedName("created")
        public String created;
        @Expose
        @SerializedName("shipping_name")
        public String shipping_name;
        @Expose
        @SerializedName("store_id")
        public String store_id;
        @Expose
        @SerializedName("shipping_time")
        public String shipping_time;
        @Expose
        @SerializedName("price")
        public String price;
        @Expose
        @SerializedName("shipping_company")
        public String shipping_company;
        @Expose
        @SerializedName("shipping_code")
        public String shipping_code;
        @Expose
        @SerializedName("shipping_no")
        public String shipping_no;
        @Expose
        @SerializedName("created_time")
        public String created_time;
        /**
         * Line items reuse CreateOrderDto.Products; convertProducts prepares them for display in
         * place.
         */
        @Expose
        @SerializedName("products")
        public List<CreateOrderDto.Products> products;
        @Expose
        @SerializedName("coupon_price")
        public String coupon_price;
        @Expose
        @SerializedName("shipping_price")
        public String shipping_price;
        @Expose
        @SerializedName("self_store_id")
        public String self_store_id;
        @Expose
        @SerializedName("customer_coupon_id")
        public String customer_coupon_id;
        @Expose
        @SerializedName("order_type")
        public String order_type;
        @Expose
        @SerializedName("order_status")
        public String order_status;
        @Expose
        @SerializedName("weight")
        public String weight;
        @Expose
        @SerializedName("shipping_telephone")
        public String shipping_telephone;
        @Expose
        @SerializedName("status_name")
        public String status_name;
        @Expose
        @SerializedName("modified")
        public String modified;
        @Expose
        @SerializedName("amount_price")
        public String amount_price;
        @Expose
        @SerializedName("id")
        public String id;
        @Expose
        @SerializedName("plugin_price")
        public String plugin_price;
        @Expose
        @SerializedName("customer_id")
        public String customer_id;
        @Expose
        @SerializedName("payment_pfn")
        public String payment_pfn;
        @Expose
        @SerializedName("delete_flag")
        public String delete_flag;
        @Expose
        @SerializedName("shipping_address")
        public String shipping_address;
        @Expose
        @SerializedName("payment_method")
        public String payment_method;
        @Expose
        @SerializedName("pay_time")
        public String pay_time;
        @Expose
        @SerializedName("red_packet")
        public String red_packet;
        @Expose
        @SerializedName("order_code")
        public String order_code;
        @Expose
        @SerializedName("total")
        public String total;

        /**
         * This and the getters below are static so a view holding only a BaseCell can read a
         * value; each forwards one fixed key to the inherited getString with no parsing, so prices
         * come back as raw strings.
         */
        public static String getShippingName(BaseCell cell) {
            return getString(cell, "shipping_name");
        }

        public static String getShippingPhone(BaseCell cell) {
            return getString(cell, "shipping_telephone");
        }

        public static String getAddress(BaseCell cell) {
            return getString(cell, "shipping_address");
        }
        public static String getStatusName(BaseCell cell) {
            return getString(cell, "status_name");
        }

        public static String getshipping_price(BaseCell cell) {
            return getString(cell, "shipping_price");
        }

        public static String getred_packet(BaseCell cell) {
            return getString(cell, "red_packet");
        }

        public static String getcoupon_price(BaseCell cell) {
            return getString(cell, "coupon_price");
        }

        public static String getprice(BaseCell cell) {
            return getString(cell, "price");
        }
        public static String getorder_code(BaseCell cell) {
            return getString(cell, "order_code");
        }

        public static String getcreated(BaseCell cell) {
            return getString(cell, "created");
        }

        public static String getPaymentMethod(BaseCell cell) {
            return getString(cell, "payment_method");
        }

        public static String getTotal(BaseCell cell) {
            return getString(cell, "total");
        }

        /**
         * Writes type on this instance and hands it to BaseDto.createList as a one-element list;
         * the three convert methods share that one field, so the instance carries the type of
         * whichever ran last, e.g. convertUserInfo then convertOrderStatus leaves type
         * "OrderStatus".
         */
        public List<Data> convertUserInfo() {
            type = "UserInfoView";
            return BaseDto.createList(new Data[]{this});
        }

        public List<Data> convertOrderStatus() {
            type = "OrderStatus";
            return BaseDto.createList(new Data[]{this});
        }
        /**
         * Uses the same type string that OrderDetailCoastVo sets, so both are tagged as the same
         * section kind.
         */
        public List<Data> convertOrderDetailCoast() {
            type = "OrderDetailCost";
            return BaseDto.createList(new Data[]{this});
        }
        /**
         * Returns null, not an empty list, when AppUtils.isEmpty reports no products, so callers
         * must check for null; otherwise calls convert on every item in place and returns the same
         * list object.
         */
        public List<CreateOrderDto.Products> convertProducts() {
            if (AppUtils.isEmpty(products)) {
                return null;
            }

            for (CreateOrderDto.Products item : products) {
                item.convert();
            }

            return products;
        }

        public String getOrderStatus() {
            return order_status;
        }
    }

    /**
     * Built from constructor arguments rather than parsed from JSON; the constructor fixes type to
     * "OrderDetailInfo".
     */
    public static class OrderDetailInfoVo extends BaseData {
        /**
         * delivery_time has no field in Data, so the caller must supply it from some other value.
         */
        public OrderDetailInfoVo(String order_code, String created_time, String pay_time, String delivery_time,String order_status) {
            type = "OrderDetailInfo";
            this.order_code = order_code;
            this.created_time = created_time;
            this.pay_time = pay_time;
            this.delivery_time = delivery_time;
            this.order_status = order_status;
        }

        @Expose
        @SerializedName("order_code")
        public String order_code;
        @Expose
        @SerializedName("created_time")
        public String created_time;
        @Expose
        @SerializedName("pay_time")
        public String pay_time;
        @Expose
        @SerializedName("delivery_time")
        public String delivery_time;
        @Expose
        @SerializedName("order_status")
        public String order_status;

        public static String getCode(BaseCell cell) {
            return getString(cell, "order_code");
        }
        public static String getCreateTime(BaseCell cell) {
            return getString(cell, "created_time");
        }

        public static String getPayTime(BaseCell cell) {
            return getString(cell, "pay_time");
        }
        public static String getDeliveryTime(BaseCell cell) {
            return getString(cell, "delivery_time");
        }
        /**
         * True unless the status string is exactly "1" or "88"; Objects.equals keeps a null status
         * from throwing, so "2" gives true, "1" false and null true.
         */
        public static boolean showPayTime(BaseCell cell){
            String status = getString(cell, "order_status");
            return ! Objects.equals("1",status) && ! Objects.equals("88",status);
        }
        /**
         * Compares numerically, unlike showPayTime: 4 or above except 88 shows the time, so "3"
         * gives false, "4" true, "88" false and "90" true; text that does not parse gets whatever
         * AppUtils.safeParseInteger returns.
         */
        public static boolean showDeliveryTime(BaseCell cell){
            int status = AppUtils.safeParseInteger(getString(cell, "order_status"));
            return status>=4&&  status != 88;
        }
    }

    /**
     * Cost section built from arguments; totalPrice is serialized under "total", the same JSON
     * name Data uses, and type matches Data.convertOrderDetailCoast.
     */
    public static class OrderDetailCoastVo extends BaseData {
        /**
         * The first argument is the total price, stored in totalPrice; argument order differs from
         * field order.
         */
        public OrderDetailCoastVo(String totalPrice, String plugin_price, String coupon_price, String shipping_price, String price,String status_name,String order_status) {
            type = "OrderDetailCost";
            this.totalPrice = totalPrice;
            this.plugin_price = plugin_price;
            this.coupon_price = coupon_price;
            this.shipping_price = shipping_price;
            this.price = price;
            this.status_name = status_name;
            this.order_status = order_status;
        }

        @Expose
        @SerializedName("total")
        public String totalPrice;
        @Expose
        @SerializedName("order_status")
        public String order_status;
        @Expose
        @SerializedName("status_name")
        public String status_name;
        @Expose
        @SerializedName("price")
        public String price;
        @Expose
        @SerializedName("coupon_price")
        public String coupon_price;
        @Expose
        @SerializedName("shipping_price")
        public String shipping_price;
        @Expose
        @SerializedName("plugin_price")
        public String plugin_price;

        public static String getProductId(BaseCell cell){
            return getString(cell,"product_id");
        }
    }
}
