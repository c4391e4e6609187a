/*
 * Gson model of a shop list response whose data is a list of Data, one per shop. convert stamps
 * each entry with the type string DeliveryItem declares. The static getters read the same JSON
 * keys back from a Tangram BaseCell, which is how DeliveryItem gets its values.
 */
package com.obravan.necesstore.ui.delivery.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseData;
import com.obravan.necesstore.ui.BaseDto;
import com.obravan.necesstore.ui.delivery.DeliveryItem;
import com.obravan.necesstore.utils.AppUtils;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.List;

public class DeliveryShopDto extends BaseDto<List<DeliveryShopDto.Data>> {


    /**
     * Returns null, not an empty list, when AppUtils.isEmpty finds data empty; otherwise it
     * converts each entry in place and returns the same list instance.
     */
    public List<Data> convert() {
        if (AppUtils.isEmpty(data)) return null;

        for (Data datum : data) {
            datum.convert();
        }
        return data;
    }

    public static class Data extends BaseData {

        @SerializedName("id")
        @Expose
        public String id;
        @SerializedName("code")
        @Expose
        public String code;
        @SerializedName("name")
        @Expose
        public String name;
        @SerializedName("region_id")
        @Expose
        public String region_id;
        @SerializedName("region_name")
        @Expose
        public String region_name;
        @SerializedName("city_id")
        @Expose
        public String city_id;
        @SerializedName("city_name")
        @Expose
        public String city_name;
        @SerializedName("telephone")
        @Expose
        public String telephone;
        @SerializedName("open_time")
        @Expose
        public String open_time;
        @SerializedName("latitude")
        @Expose
        public String latitude;
        @SerializedName("longitude")
        @Expose
        public String longitude;
        @SerializedName("detail")
        @Expose
        public String detail;
        @SerializedName("created")
        @Expose
        public String created;
        @SerializedName("modified")
        @Expose
        public String modified;
        @SerializedName("status")
        @Expose
        public String status;
        @SerializedName("admin_id")
        @Expose
        public String admin_id;
        /**
         * distance is the only numeric field and is parsed as an int; every other value stays a
         * string.
         */
        @SerializedName("distance")
        @Expose
        public int distance;
        @SerializedName("image")
        @Expose
        public String image;

        public static String getName(BaseCell cell) {
            return getString(cell,"name");
        }

        public static String getTime(BaseCell cell) {
            return getString(cell,"open_time");
        }

        public static String getPhone(BaseCell cell) {
            return getString(cell,"telephone");
        }

        public static String getAddress(BaseCell cell) {
            return getString(cell,"detail");
        }

        public static String getId(BaseCell cell) {
            return getString(cell,"id");
        }

        /**
         * Run for each element by the outer convert; sets the inherited type to DeliveryItem.TYPE.
         */
        public void convert() {
            type = DeliveryItem.TYPE;
        }
    }


}
