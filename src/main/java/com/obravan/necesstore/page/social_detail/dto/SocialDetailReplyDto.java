/*
 * Gson model for a reply response. Data carries the reply content plus the evaluation and customer
 * ids, read from snake_case JSON keys and marked for Gson exposure.
 */
package com.obravan.necesstore.page.social_detail.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseDto;

public class SocialDetailReplyDto extends BaseDto<SocialDetailReplyDto.Data> {

    public static class Data {

        @SerializedName("content")
        @Expose
        public String content;

        @SerializedName("product_evaluate_id")
        @Expose
        public String product_evaluate_id;

        @SerializedName("customer_id")
        @Expose
        public String customer_id;

    }
}
