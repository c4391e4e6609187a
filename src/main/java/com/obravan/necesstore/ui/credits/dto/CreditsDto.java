/*
 * Gson model of a points response: BaseDto is typed on Data, whose fields are filled from the JSON
 * keys named in each @SerializedName. Its points_list holds one PonitRecord per entry.
 */
package com.obravan.necesstore.ui.credits.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseDto;

import java.util.List;

public class CreditsDto extends BaseDto<CreditsDto.Data> {

    /**
     * Point amounts arrive as strings and are kept as sent, so nothing here parses or formats
     * numbers.
     */
    public static class Data {

        @SerializedName("points")
        @Expose
        public String points;

        @SerializedName("short_points")
        @Expose
        public String short_points;

        @SerializedName("point_unit")
        @Expose
        public String point_unit;

        @SerializedName("static_points")
        @Expose
        public String static_points;

        @SerializedName("points_list")
        @Expose
        public List<PonitRecord> points_list;
    }


    /**
     * One entry of points_list; income_flag is read as a JSON boolean, while value and created
     * stay strings.
     */
    public static class PonitRecord {

        @SerializedName("income_flag")
        @Expose
        public boolean income_flag;

        @SerializedName("method")
        @Expose
        public String method;

        @SerializedName("created")
        @Expose
        public String created;

        @SerializedName("value")
        @Expose
        public String value;
    }

}
