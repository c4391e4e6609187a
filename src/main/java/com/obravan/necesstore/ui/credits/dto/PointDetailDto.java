/*
 * Gson model of a point detail response: the Data payload holds income and pay totals as strings,
 * plus a points_list whose entries map to PointsListBean.
 */
package com.obravan.necesstore.ui.credits.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseData;
import com.obravan.necesstore.ui.BaseDto;

import java.util.List;

public class PointDetailDto extends BaseDto<PointDetailDto.Data> {


    public static class Data {

        @SerializedName("income")
        @Expose
        public String income;
        @SerializedName("pay")
        @Expose
        public String pay;
        @SerializedName("points_list")
        @Expose
        public List<PointsListBean> pointsList;

        public static class PointsListBean extends BaseData {

            @SerializedName("value")
            @Expose
            public String value;
            @SerializedName("income_flag")
            @Expose
            public boolean incomeFlag;
            @SerializedName("method")
            @Expose
            public String method;
            @SerializedName("created")
            @Expose
            public String created;

            /**
             * Overwrites the inherited type with "PointItem" whatever was parsed; this class never
             * calls it itself.
             */
            public void convert() {
                type = "PointItem";
            }
        }
    }
}
