/*
 * Gson model of a trace response and the row types built from it. Data holds the product, the
 * order line, the shipping record as an ExpressDto.Data, and a store_product list of unspecified
 * element type. Each nested bean extends BaseData: its convert method stores one view class's TYPE
 * constant in the inherited type field, and its static getters read values from a BaseCell by JSON
 * key for that view's postBindView. ProductBean feeds ProductTraceProductItem, OrderProductBean
 * feeds ProductTraceItem, and ExpressInfoData feeds ExpressInfoItem.
 */
package com.obravan.necesstore.ui.product_trace;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseData;
import com.obravan.necesstore.ui.BaseDto;
import com.obravan.necesstore.ui.order.dto.ExpressDto;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.List;

public class TraceDto extends BaseDto<TraceDto.Data> {
    public static class Data {

        @Expose
        @SerializedName("product")
        public ProductBean product;
        @Expose
        @SerializedName("order_product")
        public OrderProductBean orderProduct;
        /**
         * The field keeps its JSON name and reuses the order module's express model instead of a
         * type of its own.
         */
        @Expose
        @SerializedName("order_shipping")
        public ExpressDto.Data order_shipping;
        /**
         * With a wildcard element type Gson fills the list with generic values such as maps,
         * strings and numbers, so any code reading it must check element types itself.
         */
        @Expose
        @SerializedName("store_product")
        public List<?> storeProduct;

        /**
         * Row data for ProductTraceProductItem; prices, stock and counts are kept as strings
         * exactly as the JSON gives them.
         */
        public static class ProductBean extends BaseData {

            @Expose
            @SerializedName("id")
            public String id;
            @Expose
            @SerializedName("name")
            public String name;
            @Expose
            @SerializedName("title")
            public String title;
            @Expose
            @SerializedName("image")
            public String image;
            @Expose
            @SerializedName("price")
            public String price;
            @Expose
            @SerializedName("code")
            public String code;
            @Expose
            @SerializedName("stock")
            public String stock;
            @Expose
            @SerializedName("sale_cnt")
            public String saleCnt;
            @Expose
            @SerializedName("created")
            public String created;
            @Expose
            @SerializedName("category_id")
            public String categoryId;
            @Expose
            @SerializedName("category_name")
            public String categoryName;
            @Expose
            @SerializedName("p_category_id")
            public String pCategoryId;
            @Expose
            @SerializedName("p_category_name")
            public String pCategoryName;

            /**
             * Copies ProductTraceProductItem.TYPE into the inherited type field instead of
             * repeating a literal, so the two strings stay equal if the constant changes.
             */
            public void convert() {
                type = ProductTraceProductItem.TYPE;
            }

            /**
             * Each getter reads a key equal to one of the SerializedName values above; if a
             * serialized name changes, the key here must change with it or the getter reads a
             * different entry.
             */
            public static final String getImage(BaseCell cell) {
                return getString(cell, "image");
            }

            public static final String getName(BaseCell cell) {
                return getString(cell, "name");
            }

            public static final String getPrice(BaseCell cell) {
                return getString(cell, "price");
            }

            public static final String getTime(BaseCell cell) {
                return getString(cell, "created");
            }

            /**
             * Joins parent and child category names with '>': with p_category_name "Food" and
             * category_name "Snacks" the result is "Food>Snacks". Neither part is checked for
             * emptiness, so the separator is always added.
             */
            public static final String getCate(BaseCell cell) {
                return getString(cell, "p_category_name") + ">" + getString(cell, "category_name");
            }
        }

        /**
         * Order line the product was bought in, with production details (factory, production_date,
         * producer) and sale details (store_name, created, staff_name); every value is a string.
         */
        public static class OrderProductBean extends BaseData {

            @Expose
            @SerializedName("staff_name")
            public String staffName;
            @Expose
            @SerializedName("order_id")
            public String orderId;
            @Expose
            @SerializedName("customer_id")
            public String customerId;
            @Expose
            @SerializedName("image")
            public String image;
            @Expose
            @SerializedName("id")
            public String id;
            @Expose
            @SerializedName("product_id")
            public String productId;
            @Expose
            @SerializedName("product_option_union_id")
            public String productOptionUnionId;
            @Expose
            @SerializedName("name")
            public String name;
            @Expose
            @SerializedName("bar_code")
            public String barCode;
            @Expose
            @SerializedName("weight")
            public String weight;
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
            @SerializedName("quantity")
            public String quantity;
            @Expose
            @SerializedName("price")
            public String price;
            @Expose
            @SerializedName("total")
            public String total;
            @Expose
            @SerializedName("points")
            public String points;
            @Expose
            @SerializedName("red_package")
            public String redPackage;
            @Expose
            @SerializedName("option_union_name")
            public String optionUnionName;
            @Expose
            @SerializedName("aftersale_flag")
            public String aftersaleFlag;
            @Expose
            @SerializedName("evaluate_flag")
            public String evaluateFlag;
            @Expose
            @SerializedName("store_name")
            public String storeName;
            @Expose
            @SerializedName("created")
            public String created;
            @Expose
            @SerializedName("modified")
            public String modified;

            /**
             * Like ProductBean.convert, copies a view's TYPE constant, here ProductTraceItem.TYPE,
             * into the inherited type field.
             */
            public void convert() {
                type = ProductTraceItem.TYPE;
            }

            /**
             * getFac reads the factory key; none of these getters formats anything, so dates
             * appear exactly as the server sends them.
             */
            public static String getFac(BaseCell cell) {
                return getString(cell, "factory");
            }

            public static String getProductionDate(BaseCell cell) {
                return getString(cell, "production_date");
            }

            public static String getProducer(BaseCell cell) {
                return getString(cell, "producer");
            }

            public static String getCreated(BaseCell cell) {
                return getString(cell, "created");
            }

            public static String getStoreName(BaseCell cell) {
                return getString(cell, "store_name");
            }

            public static String getStaffName(BaseCell cell) {
                return getString(cell, "staff_name");
            }
        }

        /**
         * Courier name and number shown by ExpressInfoItem; unlike the other beans, its values can
         * be passed to convert rather than only parsed from JSON.
         */
        public static class ExpressInfoData extends BaseData {
            @Expose
            @SerializedName("number")
            public String number;
            @Expose
            @SerializedName("expName")
            public String expName;

            /**
             * Sets type and both fields in one call, so an instance built by hand rather than by
             * Gson is complete after this single step.
             */
            public void convert(String number, String expName) {
                type = ExpressInfoItem.TYPE;
                this.number = number;
                this.expName = expName;
            }

            public static String getNumber(BaseCell cell) {
                return getString(cell, "number");
            }

            /**
             * Reads the camel-case expName key, matching this field's SerializedName, unlike the
             * snake-case keys the other beans use.
             */
            public static String getName(BaseCell cell) {
                return getString(cell, "expName");
            }
        }

    }
}
