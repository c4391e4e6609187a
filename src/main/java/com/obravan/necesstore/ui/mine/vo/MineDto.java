/*
 * Gson model of a user-profile response whose single Data record also serves as a Tangram cell.
 * After parsing, convert() tags that record with the cell type "MineCellView" and wraps it in a
 * one-element list. The static getters on Data read single values back out of a bound BaseCell by
 * JSON key, so the keys they pass must stay equal to the @SerializedName keys below.
 */
package com.obravan.necesstore.ui.mine.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseData;
import com.obravan.necesstore.ui.BaseDto;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.Collections;
import java.util.List;

public class MineDto extends BaseDto<MineDto.Data> {

    /**
     * Changes data in place before wrapping it, so data must already be parsed; a null data throws
     * NullPointerException here. The returned list is immutable and always holds exactly one
     * element.
     */
    public List<Data> convert() {
        data.convert();
        return Collections.singletonList(data);
    }

    public static class Data extends BaseData {

        @SerializedName("user_token")
        @Expose
        public String user_token;
        @SerializedName("id")
        @Expose
        public String id;
        @SerializedName("wx_openid")
        @Expose
        public String wx_openid;
        @SerializedName("name")
        @Expose
        public String name;
        @SerializedName("sex")
        @Expose
        public String sex;
        @SerializedName("birthday")
        @Expose
        public String birthday;
        @SerializedName("telephone")
        @Expose
        public String telephone;
        @SerializedName("email")
        @Expose
        public String email;
        @SerializedName("true_name")
        @Expose
        public String true_name;
        @SerializedName("alipay_name")
        @Expose
        public String alipay_name;
        @SerializedName("alipay_identity")
        @Expose
        public String alipay_identity;
        @SerializedName("total_cost")
        @Expose
        public String total_cost;
        @SerializedName("static_points")
        @Expose
        public String static_points;
        @SerializedName("short_points")
        @Expose
        public String short_points;
        @SerializedName("level_id")
        @Expose
        public String level_id;
        @SerializedName("user_type")
        @Expose
        public String user_type;
        @SerializedName("is_black")
        @Expose
        public String is_black;
        @SerializedName("amount")
        @Expose
        public String amount;
        @SerializedName("image")
        @Expose
        public String image;
        @SerializedName("created")
        @Expose
        public String created;
        @SerializedName("modified")
        @Expose
        public String modified;
        @SerializedName("settle_code")
        @Expose
        public String settle_code;
        @SerializedName("invite_id")
        @Expose
        public String invite_id;
        @SerializedName("invite_code")
        @Expose
        public String invite_code;
        @SerializedName("invite_count")
        @Expose
        public String invite_count;
        @SerializedName("red_package")
        @Expose
        public String red_package;
        /**
         * coupon_count is the one int field; when the key is absent it stays 0.
         */
        @SerializedName("coupon_count")
        @Expose
        public int coupon_count;
        @SerializedName("had_take_red")
        @Expose
        public String had_take_red;
        @SerializedName("store_id")
        @Expose
        public String store_id;

        public static String getName(BaseCell cell) {
            return getString(cell, "name");
        }

        public static String getImage(BaseCell cell) {
            return getString(cell, "image");
        }

        public static String getRedPackage(BaseCell cell) {
            return getString(cell, "red_package");
        }
        /**
         * Reads coupon_count through the same string lookup as the other getters, although the
         * parsed field is an int.
         */
        public static String getCouponCount(BaseCell cell) {
            return getString(cell, "coupon_count");
        }
        public static String getShortPoint(BaseCell cell) {
            return getString(cell, "short_points");
        }

        public static String getAmount(BaseCell cell) {
            return getString(cell, "amount");
        }
        /**
         * Called from MineDto.convert(); the inherited type is set to a fixed literal, so every
         * record of this class carries the same cell type.
         */
        public void convert() {
            type = "MineCellView";
        }
    }
}
