/*
 * Response model for an SMS code request, whose Data carries only the session_id read from JSON.
 */
package com.obravan.necesstore.ui.login.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseDto;

public class SmsCodeDto extends BaseDto<SmsCodeDto.Data>{

    public static class Data {
        @Expose
        @SerializedName("session_id")
        public String session_id;
    }
}
