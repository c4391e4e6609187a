/*
 * Gson model of a payment result: a plugin string and a boolean res flag.
 */
package com.obravan.necesstore.page.evaluation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseDto;

public class PayResultDto extends BaseDto<PayResultDto.Data> {
    public static class Data {

        @Expose
        @SerializedName("plugin")
        public String plugin;
        @Expose
        @SerializedName("res")
        public boolean res;

    }
}
