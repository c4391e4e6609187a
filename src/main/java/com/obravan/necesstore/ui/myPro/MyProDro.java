/*
 * Gson model for a response holding two lists of projects, under my_project and other_project,
 * both of the same bean type. Unlike MineDto.Data, Data here does not extend BaseData and has no
 * convert step, so it is only a parsing target and carries no cell type.
 */
package com.obravan.necesstore.ui.myPro;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseDto;

import java.util.List;

public class MyProDro extends BaseDto<MyProDro.Data> {

        public static class Data{

            /**
             * When a list key is missing from the response the field stays null, not empty, so
             * callers must check before iterating.
             */
            @SerializedName("my_project")
            @Expose
            public List<MyProjectBean> myProject;
            @SerializedName("other_project")
            @Expose
            public List<MyProjectBean> otherProject;

            public static class MyProjectBean {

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
                @SerializedName("content")
                @Expose
                public String content;
                /**
                 * Figures such as target, reach, amount, raise and the performance totals are
                 * strings, so any arithmetic needs parsing by the caller, which throws on null or
                 * non-numeric text.
                 */
                @SerializedName("target")
                @Expose
                public String target;
                @SerializedName("reach")
                @Expose
                public String reach;
                @SerializedName("amount")
                @Expose
                public String amount;
                @SerializedName("raise")
                @Expose
                public String raise;
                @SerializedName("support")
                @Expose
                public String support;
                @SerializedName("image")
                @Expose
                public String image;
                @SerializedName("video")
                @Expose
                public String video;
                /**
                 * Start and end times stay as the raw strings sent by the server; no date parsing
                 * happens here.
                 */
                @SerializedName("end_time")
                @Expose
                public String endTime;
                @SerializedName("start_time")
                @Expose
                public String startTime;
                @SerializedName("initiator_name")
                @Expose
                public String initiatorName;
                @SerializedName("initiator_image")
                @Expose
                public String initiatorImage;
                @SerializedName("month_performance")
                @Expose
                public String monthPerformance;
                @SerializedName("quarterly_performance")
                @Expose
                public String quarterlyPerformance;
                @SerializedName("total_performance")
                @Expose
                public String totalPerformance;
                @SerializedName("modified")
                @Expose
                public String modified;
                @SerializedName("created")
                @Expose
                public String created;
                @SerializedName("info_image")
                @Expose
                public String infoImage;
                @SerializedName("show_flag")
                @Expose
                public String showFlag;
                @SerializedName("completed_amount")
                @Expose
                public String completedAmount;
            }
    }

}
