/*
 * Gson response model whose Data payload, passed to BaseDto as its type argument, holds a single
 * boolean has_collection flag.
 */
package com.obravan.necesstore.ui.product.product.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseDto;

public class AddCollectionDto extends BaseDto<AddCollectionDto.Data>{
    public static  class Data {
        @Expose
        @SerializedName("has_collection")
        public boolean has_collection;
    }
}
