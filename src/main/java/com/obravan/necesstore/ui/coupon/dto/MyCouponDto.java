/*
 * Holds a user's coupon list parsed by Gson, where Data carries a count and the list of
 * MyCouponInfo entries. Before the entries are handed on, convertV0 stamps each one with the type
 * "CouponItem". The static getters read the same fields back from a BaseCell, each using the key
 * that matches the field's @SerializedName, so a cell built from an entry returns the values
 * parsed here.
 */
package com.obravan.necesstore.ui.coupon.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseData;
import com.obravan.necesstore.ui.BaseDto;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.List;

public class MyCouponDto extends BaseDto<MyCouponDto.Data> {

    public static class Data {

        @Expose
        @SerializedName("count")
        public int count;

        @Expose
        @SerializedName("coupon_list")
        public List<MyCouponInfo> coupon_list;

        /**
         * Tags every entry in place and returns the same list, not a copy. It expects coupon_list
         * to be non-null.
         */
        public List<MyCouponInfo> convertV0() {
            for (int i = 0; i < coupon_list.size(); i++) {
                coupon_list.get(i).convert();
            }
            return coupon_list;
        }
    }

    public static class MyCouponInfo extends BaseData {

        @Expose
        @SerializedName("detail")
        public String detail;

        @Expose
        @SerializedName("end_time")
        public String endTime;

        @Expose
        @SerializedName("face_value")
        public String faceValue;

        @Expose
        @SerializedName("name")
        public String name;

        @Expose
        @SerializedName("start_time")
        public String startTime;

        @Expose
        @SerializedName("unit")
        public String unit;

        public void convert() {
            // Sets the inherited type string that the item is labelled with. Values parsed from
            // JSON are left unchanged.
            type = "CouponItem";
        }

        /**
         * The key "end_time" matches the endTime field's serialized name, so the cell lookup
         * returns that parsed value.
         */
        public static String getEndTime(BaseCell cell) {
            return getString(cell, "end_time");
        }

        public static String getStartTime(BaseCell cell) {
            return getString(cell, "start_time");
        }

        public static String getUnit(BaseCell cell) {
            return getString(cell, "unit");
        }

        public static String getFaceValue(BaseCell cell) {
            return getString(cell, "face_value");
        }

        public static String getDetail(BaseCell cell) {
            return getString(cell, "detail");
        }

        public static String getName(BaseCell cell) {
            return getString(cell, "name");
        }
    }
}
