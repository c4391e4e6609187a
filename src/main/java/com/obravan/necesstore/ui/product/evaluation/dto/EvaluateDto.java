/*
 * Turns a parsed list of product reviews into items for a Tangram list. EvaluateDto.convertToVo
 * walks the list and calls Data.convertToVo on each review. That call sets the review's type,
 * marks its reply as shown and flattens the first nested reply into one "name: text" string.
 * Static getters then read values back from a BaseCell by key, and getStar falls back to 5 when
 * the star value is not a whole number.
 */
package com.obravan.necesstore.ui.product.evaluation.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.log.Logger;
import com.obravan.necesstore.ui.BaseData;
import com.obravan.necesstore.ui.BaseDto;
import com.obravan.necesstore.utils.AppUtils;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EvaluateDto extends BaseDto<List<EvaluateDto.Data>> {

    /**
     * Returns a new empty list rather than null when there are no reviews; otherwise converts each
     * item in place and returns the same data list.
     */
    public List<Data> convertToVo() {
        if (AppUtils.isEmpty(data)) {
            return new ArrayList<>();
        }

        for (Data item : data) {
            item.convertToVo();
        }

        return data;
    }

    public static class Data extends BaseData {
        @Expose
        @SerializedName("created")
        public String created;
        @Expose
        @SerializedName("star")
        public String star;
        @Expose
        @SerializedName("user_name")
        public String user_name;
        @Expose
        @SerializedName("user_image")
        public String user_image;
        @Expose
        @SerializedName("evaluate_reply")
        public List<EvaluateReply> mEvaluate_reply;
        @Expose
        @SerializedName("evaluate_image")
        public List<String> evaluate_image;
        @Expose
        @SerializedName("id")
        public String id;
        @Expose
        @SerializedName("content")
        public String content;


        @Expose
        @SerializedName("show_reply")
        public boolean show_reply;
        @Expose
        @SerializedName("reply")
        public String reply;

        /**
         * Only the first entry of evaluate_reply is used, so a review with several replies shows
         * just that one, and a review with none gets an empty reply string.
         */
        public void convertToVo() {
            type = "ProductEvaluationItem";

            show_reply = true;

            if (AppUtils.isEmpty(mEvaluate_reply)) {
                reply = "";
            } else {
                reply = mEvaluate_reply.get(0).getReply();
            }
        }

        public static String getId(BaseCell cell) {
            return getString(cell, "id");
        }

        /**
         * Reads "reply", the flattened text written by convertToVo, not the raw evaluate_reply
         * list.
         */
        public static String getEvaluate_reply(BaseCell cell) {
            return getString(cell, "reply");
        }


        public static String getEvaluate_image(BaseCell cell) {
            return getString(cell, "evaluate_image");
        }

        public static String getUser_name(BaseCell cell) {
            return getString(cell, "user_name");
        }

        public static String getUser_image(BaseCell cell) {
            return getString(cell, "user_image");
        }


        public static String getCreated(BaseCell cell) {
            return getString(cell, "created");
        }

        public static String getContent(BaseCell cell) {
            return getString(cell, "content");
        }

        /**
         * A null star or one that is not a plain integer, such as "4.5", makes Integer.parseInt
         * throw; it is logged and shown as 5 stars.
         */
        public static int getStar(BaseCell cell) {
            try {
                return Integer.parseInt(getString(cell, "star"));
            } catch (NumberFormatException e) {
                Logger.e(e.getMessage());
                return 5;
            }
        }
    }

    public static class EvaluateReply {
        @Expose
        @SerializedName("content")
        public String content;
        @Expose
        @SerializedName("created")
        public String created;
        @Expose
        @SerializedName("user_name")
        public String user_name;
        @Expose
        @SerializedName("user_image")
        public String user_image;

        /**
         * %s prints a null field as "null"; user_name "Store" with content "Thanks" gives "Store:
         * Thanks".
         */
        public String getReply() {
            return String.format(Locale.CHINA, "%s: %s", user_name, content);
        }
    }
}
