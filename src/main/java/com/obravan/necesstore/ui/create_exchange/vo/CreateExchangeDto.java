/*
 * Gson mapping of the data for creating an after-sale request. Data holds the after-sale record,
 * the ordered product, the selectable reasons and the image strings. Its two converters turn the
 * single order_product into one-element lists of ExchangeDto.ProductVo and ExchangeDto.ActionVo.
 * Both return null when no product was sent. The action entry is built from the product's quantity
 * through ExchangeDto.ActionVo.convert.
 */
package com.obravan.necesstore.ui.create_exchange.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseDto;
import com.obravan.necesstore.ui.exchange.dto.ExchangeDto;
import com.obravan.necesstore.utils.AppUtils;

import java.util.List;

public class CreateExchangeDto extends BaseDto<CreateExchangeDto.Data> {

    /**
     * One selectable reason. aftersale_type_id links it to an after-sale type, and all of its
     * fields stay as strings.
     */
    public static class Reason {

        @Expose
        @SerializedName("id")
        public String id;

        @Expose
        @SerializedName("aftersale_type_id")
        public String aftersale_type_id;

        @Expose
        @SerializedName("name")
        public String name;

        @Expose
        @SerializedName("created")
        public String created;
    }

    /**
     * Reuses every field of ExchangeDto.ProductVo, including the inherited quantity, and adds only
     * the conversion to an action entry.
     */
    public static class Order_product extends ExchangeDto.ProductVo {

        public ExchangeDto.ActionVo convertActionVo() {

            ExchangeDto.ActionVo vo = new ExchangeDto.ActionVo();
            // Passes the product's quantity to the new ActionVo, so the action entry is built from
            // how many were ordered.
            vo.convert(quantity);

            return vo;
        }
    }

    /**
     * The after-sale record as sent by the server. Every field, including quantity and the ids, is
     * kept as a String, so numeric use needs parsing.
     */
    public static class Order_aftersale {

        @Expose
        @SerializedName("id")
        public String id;

        @Expose
        @SerializedName("order_id")
        public String order_id;

        @Expose
        @SerializedName("customer_id")
        public String customer_id;

        @Expose
        @SerializedName("user_name")
        public String user_name;

        @Expose
        @SerializedName("telephone")
        public String telephone;

        @Expose
        @SerializedName("address")
        public String address;

        @Expose
        @SerializedName("shipping_company")
        public String shipping_company;

        @Expose
        @SerializedName("shipping_no")
        public String shipping_no;

        @Expose
        @SerializedName("aftersale_type_name")
        public String aftersale_type_name;

        @Expose
        @SerializedName("aftersale_type_id")
        public String aftersale_type_id;

        @Expose
        @SerializedName("aftersale_reason_name")
        public String aftersale_reason_name;
        @Expose
        @SerializedName("product_id")
        public String product_id;
        @Expose
        @SerializedName("aftersale_status")
        public String aftersale_status;

        @Expose
        @SerializedName("status_content")
        public String status_content;

        @Expose
        @SerializedName("aftersale_reason_id")
        public String aftersale_reason_id;

        @Expose
        @SerializedName("description")
        public String description;

        @Expose
        @SerializedName("quantity")
        public String quantity;

        @Expose
        @SerializedName("created")
        public String created;

        @Expose
        @SerializedName("modified")
        public String modified;
    }

    /**
     * Root of the response payload. reason and order_aftersale_image are lists and may hold
     * several entries, but there is only one order_product.
     */
    public static class Data {

        @Expose
        @SerializedName("order_aftersale")
        public Order_aftersale order_aftersale;

        @Expose
        @SerializedName("order_product")
        public Order_product order_product;

        @Expose
        @SerializedName("reason")
        public List<Reason> reason;

        @Expose
        @SerializedName("order_aftersale_image")
        public List<String> order_aftersale_image;

        /**
         * Wraps the single converted product in a one-element list built by BaseDto.createList.
         */
        public List<ExchangeDto.ProductVo> convertExchangeProducts() {

            // A missing product gives null rather than an empty list, so callers must check for
            // null.
            if (AppUtils.isNull(order_product)) return null;

            return BaseDto.createList(new ExchangeDto.ProductVo[]{
                    order_product.convertProduct()
            });
        }

        public List<ExchangeDto.ActionVo> convertAction(String type) {

            // Like the product list, this returns null when no product is present, and otherwise a
            // list holding exactly one ActionVo.
            if (AppUtils.isNull(order_product)) return null;

            return BaseDto.createList(new ExchangeDto.ActionVo[]{
                    order_product.convertActionVo()
            });
        }
    }
}
