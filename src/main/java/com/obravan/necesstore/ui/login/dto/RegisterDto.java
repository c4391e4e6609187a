/*
 * Response model for a registration reply. Its Data has the same id and user_token shape as the
 * one in LoginDto.
 */
package com.obravan.necesstore.ui.login.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseDto;

public class RegisterDto extends BaseDto<RegisterDto.Data> {
    public static class Data {
        @Expose
        @SerializedName("id")
        public String id;
        @Expose
        @SerializedName("user_token")
        public String user_token;
    }
}
