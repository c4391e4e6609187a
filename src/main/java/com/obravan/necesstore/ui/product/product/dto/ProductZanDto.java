/*
 * Gson response model whose Data payload holds a single zan_cnt value, kept as a String, so
 * callers must parse it before doing arithmetic.
 */
package com.obravan.necesstore.ui.product.product.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseDto;

public class ProductZanDto extends BaseDto<ProductZanDto.Data> {
    public static class Data {

        @Expose
        @SerializedName("zan_cnt")
        public String zan_cnt;

    }
}
