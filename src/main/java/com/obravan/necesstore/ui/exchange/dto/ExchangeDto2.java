/*
 * Models an after-sale detail response. Gson fills Data from the "address", "after_sale" and
 * "order_product" objects, and Data's three convert methods turn them into Tangram cell lists.
 * InfoVo carries the status name. The deserialized OrderProductBean itself becomes the product
 * cell. InfoVo2 merges recipient fields from the address bean with order fields from the
 * after-sale bean into one content cell. Static getters on each cell class read the same keys back
 * from a BaseCell. The convert methods dereference the nested beans, so they can only run after
 * deserialization has filled all three.
 */
package com.obravan.necesstore.ui.exchange.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseData;
import com.obravan.necesstore.ui.BaseDto;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.List;

/**
 * Binds BaseDto's payload type to the nested Data, which Gson populates from the response.
 */
public class ExchangeDto2 extends BaseDto<ExchangeDto2.Data>{
    /**
     * Status header cell; it shares the "ExchangeInfo" type string with ExchangeDto.InfoVo but
     * carries status_name instead of exchange_type and reply.
     */
    public static class InfoVo extends BaseData
    {
        @Expose
        @SerializedName("status_name")
        public String status_name;

        public static String getStatusName(BaseCell cell)
        {
            return getString(cell, "status_name");
        }

        /**
         * The parameter is stored as status_name; the cell type is always "ExchangeInfo".
         */
        public InfoVo convert(String statusName)
        {
            this.type = "ExchangeInfo";
            this.status_name = statusName;
            return this;
        }
    }

    /**
     * Content cell combining recipient details with after-sale order details. Its type is
     * "ExchangeContent", the same string ExchangeDto.ContentVo uses, though the fields differ.
     */
    public static class InfoVo2 extends BaseData
    {
        @Expose
        @SerializedName("address")
        public String address;
        @Expose
        @SerializedName("user_name")
        public String user_name;
        @Expose
        @SerializedName("aftersale_reason_name")
        public String aftersale_reason_name;
        @Expose
        @SerializedName("telephone")
        public String telephone;
        @Expose
        @SerializedName("created")
        public String created;
        @Expose
        @SerializedName("order_code")
        public String order_code;
        @Expose
        @SerializedName("aftersale_type_name")
        public String aftersale_type_name;

        public static String getUserName(BaseCell cell)
        {
            return getString(cell, "user_name");
        }
        public static String getAddress(BaseCell cell)
        {
            return getString(cell, "address");
        }
        public static String getTelephone(BaseCell cell)
        {
            return getString(cell, "telephone");
        }

        public static String getOrderCode(BaseCell cell)
        {
            return getString(cell, "order_code");
        }
        public static String getCreated(BaseCell cell)
        {
            return getString(cell, "created");
        }

        /**
         * getTypeName and getReasonName use shortened names but read the aftersale_type_name and
         * aftersale_reason_name keys.
         */
        public static String getTypeName(BaseCell cell)
        {
            return getString(cell, "aftersale_type_name");
        }

        public static String getReasonName(BaseCell cell)
        {
            return getString(cell, "aftersale_reason_name");
        }

        /**
         * Parameters come in a different order from the field declarations: address, user name,
         * telephone, order code, created, type name, then reason name. Swapping two String
         * arguments still compiles but stores values under the wrong keys.
         */
        public InfoVo2 convert(String address, String userName, String telephone,
                               String orderCode , String created, String aftersale_type_name,
                               String aftersale_reason_name)
        {
            this.type = "ExchangeContent";
            this.address = address;
            this.user_name = userName;
            this.telephone = telephone;
            this.order_code = orderCode;
            this.created = created;
            this.aftersale_type_name = aftersale_type_name;
            this.aftersale_reason_name = aftersale_reason_name;
            return this;
        }
    }

    /**
     * Gson leaves a field null when its key is absent from the JSON, and each convert method below
     * dereferences these beans. So a missing "address", "after_sale" or "order_product" makes the
     * matching call throw NullPointerException.
     */
    public static class Data{

        @Expose
        @SerializedName("address")
        public AddressBean address;
        @Expose
        @SerializedName("after_sale")
        public AfterSaleBean afterSale;
        @Expose
        @SerializedName("order_product")
        public OrderProductBean orderProduct;

        public List<InfoVo> convertInfoVo()
        {
            // Only statusName is taken from afterSale; afterSale must be non-null here.
            return BaseDto.createList(new InfoVo().convert(this.afterSale.statusName));
        }

        /**
         * Returns the deserialized orderProduct itself, retyped as "ExchangeProduct" by convet, so
         * the cell and the bean are the same object.
         */
        public List<OrderProductBean> convertInfoVo1()
        {
            return BaseDto.createList(this.orderProduct.convet());
        }

        public List<InfoVo2> convertInfoVo2()
        {
            // Recipient name, address and telephone come from the address bean, not from the
            // same-named fields on afterSale. Order code, created time, type name and reason name
            // come from afterSale, so both beans must be non-null.
            return BaseDto.createList(new InfoVo2().convert(this.address.address,
                    this.address.userName, this.address.telephone, this.afterSale.orderCode ,
                    this.afterSale.created, this.afterSale.aftersaleTypeName,
                    this.afterSale.aftersaleReasonName));
        }

        /**
         * Maps three keys of the "address" object; any other keys in that object are not bound to
         * fields.
         */
        public static class AddressBean {
            @Expose
            @SerializedName("address")
            public String address;
            @Expose
            @SerializedName("user_name")
            public String userName;
            @Expose
            @SerializedName("telephone")
            public String telephone;
        }

        /**
         * Every value here, ids and status codes included, is a String. Of these fields,
         * convertInfoVo and convertInfoVo2 read statusName, orderCode, created, aftersaleTypeName
         * and aftersaleReasonName.
         */
        public static class AfterSaleBean {
            @Expose
            @SerializedName("status_name")
            public String statusName;
            @Expose
            @SerializedName("created")
            public String created;
            @Expose
            @SerializedName("id")
            public String id;
            @Expose
            @SerializedName("quantity")
            public String quantity;
            @Expose
            @SerializedName("modified")
            public String modified;
            @Expose
            @SerializedName("address_id")
            public String addressId;
            @Expose
            @SerializedName("customer_id")
            public String customerId;
            @Expose
            @SerializedName("description")
            public String description;
            @Expose
            @SerializedName("telephone")
            public String telephone;
            @Expose
            @SerializedName("aftersale_reason_name")
            public String aftersaleReasonName;
            @Expose
            @SerializedName("address")
            public String address;
            @Expose
            @SerializedName("aftersale_reason_id")
            public String aftersaleReasonId;
            @Expose
            @SerializedName("shipping_company")
            public String shippingCompany;
            @Expose
            @SerializedName("user_name")
            public String userName;
            @Expose
            @SerializedName("order_product_id")
            public String orderProductId;
            @Expose
            @SerializedName("aftersale_status")
            public String aftersaleStatus;
            @Expose
            @SerializedName("order_code")
            public String orderCode;
            @Expose
            @SerializedName("order_id")
            public String orderId;
            @Expose
            @SerializedName("shipping_no")
            public String shippingNo;
            @Expose
            @SerializedName("aftersale_type_id")
            public String aftersaleTypeId;
            @Expose
            @SerializedName("aftersale_type_name")
            public String aftersaleTypeName;

        }

        /**
         * Unlike the other two beans it extends BaseData, so the bean parsed from JSON carries the
         * type field that convet sets and can be used as a cell directly.
         */
        public static class OrderProductBean extends BaseData {
            @Expose
            @SerializedName("option_union_name")
            public String optionUnionName;
            @Expose
            @SerializedName("total")
            public String total;
            @Expose
            @SerializedName("customer_id")
            public String customerId;
            @Expose
            @SerializedName("id")
            public String id;
            @Expose
            @SerializedName("created")
            public String created;
            @Expose
            @SerializedName("store_id")
            public String storeId;
            @Expose
            @SerializedName("price")
            public String price;
            @Expose
            @SerializedName("quantity")
            public String quantity;
            @Expose
            @SerializedName("weight")
            public String weight;
            @Expose
            @SerializedName("order_id")
            public String orderId;
            @Expose
            @SerializedName("points")
            public String points;
            @Expose
            @SerializedName("product_id")
            public String productId;
            @Expose
            @SerializedName("evaluate_flag")
            public String evaluateFlag;
            @Expose
            @SerializedName("product_option_union_id")
            public String productOptionUnionId;
            @Expose
            @SerializedName("name")
            public String name;
            @Expose
            @SerializedName("modified")
            public String modified;
            @Expose
            @SerializedName("image")
            public String image;
            @Expose
            @SerializedName("red_package")
            public String redPackage;
            @Expose
            @SerializedName("bar_code")
            public String barCode;
            @Expose
            @SerializedName("factory")
            public String factory;
            @Expose
            @SerializedName("production_date")
            public String productionDate;
            @Expose
            @SerializedName("producer")
            public String producer;
            @Expose
            @SerializedName("aftersale_flag")
            public String aftersaleFlag;

            /**
             * These keys match ExchangeDto.ProductVo's getters, and both classes use the
             * "ExchangeProduct" type; getCount reads "quantity".
             */
            public static String getImage(BaseCell cell)
            {
                return getString(cell, "image");
            }

            public static String getName(BaseCell cell)
            {
                return getString(cell, "name");
            }

            public static String getPrice(BaseCell cell)
            {
                return getString(cell, "price");
            }


            public static String getCount(BaseCell cell)
            {
                return getString(cell, "quantity");
            }

            public static String getTotal(BaseCell cell)
            {
                return getString(cell, "total");
            }

            /**
             * Mutates and returns this instance; no new object is created, so repeated calls just
             * rewrite the same type string.
             */
            public OrderProductBean convet()
            {
                this.type = "ExchangeProduct";
                return this;
            }
        }
    }
}
