/*
 * Gson response model whose Data payload, passed to BaseDto as its type argument, describes one
 * coupon: ids, coupon type, name, description, use and take counts, face and usable values, and a
 * start and end time. Every field is declared String, so counts, values and the is_used flag
 * arrive as text and need parsing before any arithmetic or comparison.
 */
package com.obravan.necesstore.ui.product.product.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseDto;

public class GetCouponDto extends BaseDto<GetCouponDto.Data>{
    public static class Data {

        @Expose
        @SerializedName("coupon_id")
        public String coupon_id;
        @Expose
        @SerializedName("customer_id")
        public String customer_id;
        @Expose
        @SerializedName("coupon_type")
        public String coupon_type;
        @Expose
        @SerializedName("category_ids")
        public String category_ids;
        @Expose
        @SerializedName("product_ids")
        public String product_ids;
        @Expose
        @SerializedName("name")
        public String name;
        @Expose
        @SerializedName("days")
        public String days;
        @Expose
        @SerializedName("description")
        public String description;
        @Expose
        @SerializedName("is_used")
        public String is_used;
        @Expose
        @SerializedName("use_cnt")
        public String use_cnt;
        @Expose
        @SerializedName("take_cnt")
        public String take_cnt;
        @Expose
        @SerializedName("face_value")
        public String face_value;
        @Expose
        @SerializedName("useable_value")
        public String useable_value;
        @Expose
        @SerializedName("start_time")
        public String start_time;
        @Expose
        @SerializedName("end_time")
        public String end_time;
        @Expose
        @SerializedName("detail")
        public String detail;
    }
}
