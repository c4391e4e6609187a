/*
 * Gson model of a shipment tracking reply: carrier details, courier contacts, status strings, the
 * tracking number and a list of trace entries. Each trace entry is also a list cell. Its static
 * getters read the same keys back from a BaseCell, and convert() gives it the "ExpressTraceItem"
 * type string.
 */
package com.obravan.necesstore.ui.order.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseData;
import com.obravan.necesstore.ui.BaseDto;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.List;

public class ExpressDto extends BaseDto<ExpressDto.Data> {

    public static class Data {
        @Expose
        @SerializedName("logo")
        public String logo;
        @Expose
        @SerializedName("type")
        public String type;
        @Expose
        @SerializedName("courier")
        public String courier;
        @Expose
        @SerializedName("courierPhone")
        public String courierPhone;
        @Expose
        @SerializedName("updateTime")
        public String updateTime;
        @Expose
        @SerializedName("takeTime")
        public String takeTime;
        @Expose
        @SerializedName("deliverystatus")
        public String deliverystatus;

        @Expose
        @SerializedName("issign")
        public String issign;

        @Expose
        @SerializedName("expName")
        public String expName;
        @Expose
        @SerializedName("expSite")
        public String expSite;
        @Expose
        @SerializedName("expPhone")
        public String expPhone;

        @Expose
        @SerializedName("list")
        public List<ListBean> list;
        @Expose
        @SerializedName("number")
        public String number;




        /**
         * One tracking step, with its time, its status text and a flag for whether it is the last
         * step.
         */
        public static class ListBean extends BaseData {
            @Expose
            @SerializedName("time")
            public String time;
            @Expose
            @SerializedName("status")
            public String status;
            @Expose
            @SerializedName("isLast")
            public boolean isLast;

            public static String getTime(BaseCell cell){
                return getString(cell,"time");
            }

            public static String getStatus(BaseCell cell){
                return getString(cell,"status");
            }
            /**
             * Reads "isLast" through BaseData.getBoolean, unlike the two string getters above, to
             * match the field's boolean type.
             */
            public static boolean isLast(BaseCell cell){
                return getBoolean(cell,"isLast");
            }

            /**
             * Sets the inherited type to the literal "ExpressTraceItem", written here as a string
             * rather than as a class constant.
             */
            public void convert() {
                type = "ExpressTraceItem";
            }
        }
    }

}
