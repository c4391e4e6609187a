/*
 * Gson model for a single project's detail response, whose payload is one object, not a list.
 * Every field is kept as a string, including amounts, times and flags, so any numeric or date use
 * needs parsing by the reader. Unlike VipDto.Project, it has no convert method and no cell
 * getters, and it maps snake-case JSON keys to camel-case Java names.
 */
package com.obravan.necesstore.ui.vip.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseData;
import com.obravan.necesstore.ui.BaseDto;

public class VipProjectDto extends BaseDto<VipProjectDto.Data>
{


    /**
     * Extends BaseData, the same base as the VIP list entries.
     */
    public static class Data extends BaseData
    {
        @SerializedName("id")
        @Expose
        public String id;
        @SerializedName("initiator_id")
        @Expose
        public String initiatorId;
        @SerializedName("name")
        @Expose
        public String name;
        @SerializedName("intro")
        @Expose
        public String intro;
        @SerializedName("image")
        @Expose
        public String image;
        @SerializedName("target")
        @Expose
        public String target;
        @SerializedName("amount")
        @Expose
        public String amount;
        /**
         * Start and end times are plain strings, and no format is enforced here.
         */
        @SerializedName("end_time")
        @Expose
        public String endTime;
        @SerializedName("total_performance")
        @Expose
        public String totalPerformance;
        @SerializedName("month_performance")
        @Expose
        public String monthPerformance;
        @SerializedName("quarterly_performance")
        @Expose
        public String quarterlyPerformance;
        @SerializedName("content")
        @Expose
        public String content;
        @SerializedName("initiator_name")
        @Expose
        public String initiatorName;
        @SerializedName("initiator_image")
        @Expose
        public String initiatorImage;
        @SerializedName("video")
        @Expose
        public String video;
        @SerializedName("start_time")
        @Expose
        public String startTime;
        /**
         * Same completed_amount key as VipDto.Project, under the same camel-case field name.
         */
        @SerializedName("completed_amount")
        @Expose
        public String completedAmount;
        @SerializedName("raise")
        @Expose
        public String raise;
        @SerializedName("reach")
        @Expose
        public String reach;
        @SerializedName("support")
        @Expose
        public String support;
        @SerializedName("info_image")
        @Expose
        public String infoImage;
        /**
         * The show flags arrive as strings, so any check against them compares text, not booleans.
         */
        @SerializedName("show_performance")
        @Expose
        public String showPerformance;
        @SerializedName("show_flag")
        @Expose
        public String showFlag;
        @SerializedName("created")
        @Expose
        public String created;
        @SerializedName("modified")
        @Expose
        public String modified;

    }
}
