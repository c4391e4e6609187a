/*
 * Gson model for a payment response. Its data holds a plugin string, a boolean result flag and an
 * order id, wrapped in the generic BaseDto envelope.
 */
package com.obravan.necesstore.ui.order.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseDto;

public class AlipayResult extends BaseDto<AlipayResult.Data> {

    public static class Data {
        @Expose
        @SerializedName("plugin")
        public String plugin;

        @Expose
        @SerializedName("res")
        public boolean res;

        @Expose
        @SerializedName("order_id")
        public String order_id;



    }

}
