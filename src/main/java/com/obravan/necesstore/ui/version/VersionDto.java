/*
 * Gson response model whose payload holds an integer version and a URL string, read from the JSON
 * keys "version" and "url".
 */
package com.obravan.necesstore.ui.version;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseDto;

public class VersionDto extends BaseDto<VersionDto.Data> {
    public static class Data {
        @Expose
        @SerializedName("version")
        public int version;
        @Expose
        @SerializedName("url")
        public String url;
    }
}
