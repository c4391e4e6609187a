/*
 * Gson model for the order-creation response, whose data holds only the new order's id inside the
 * BaseDto envelope.
 */
package com.obravan.necesstore.ui.order.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseDto;

public class CreateOrderResultDto extends BaseDto<CreateOrderResultDto.Data>{

    public static class Data {
        @Expose
        @SerializedName("order_id")
        public String order_id;

    }
}
