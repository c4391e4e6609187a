/*
 * Response model for a login reply, whose Data payload holds the id and user_token that Gson reads
 * from the JSON keys shown.
 */
package com.obravan.necesstore.ui.login.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseDto;

public class LoginDto extends BaseDto<LoginDto.Data>{

    public static class Data {
        @Expose
        @SerializedName("id")
        public String id;
        @Expose
        @SerializedName("user_token")
        public String user_token;
    }
}
