/*
 * Gson model for an image upload response, holding one image string.
 */
package com.obravan.necesstore.page.evaluation.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseDto;

public class UploadImageDto extends BaseDto<UploadImageDto.Data> {
    public static class Data {

        @Expose
        @SerializedName("image")
        public String image;

    }
}
