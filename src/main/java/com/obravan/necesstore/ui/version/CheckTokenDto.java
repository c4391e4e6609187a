/*
 * Gson response model whose payload, handed to BaseDto as its type argument, holds one string read
 * from the JSON key "effect".
 */
package com.obravan.necesstore.ui.version;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseDto;

public class CheckTokenDto extends BaseDto<CheckTokenDto.Data> {
    public static class Data {
        @Expose
        @SerializedName("effect")
        public String effect;

    }
}
