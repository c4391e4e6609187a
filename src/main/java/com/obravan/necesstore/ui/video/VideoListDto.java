/*
 * Gson response model whose payload is a list of video entries. Each entry keeps every field as a
 * string, including the times and the show flag, copied from the JSON key named in its annotation.
 */
package com.obravan.necesstore.ui.video;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseDto;

import java.util.List;

public class VideoListDto extends BaseDto<List<VideoListDto.VideoInfo>> {

    public static class VideoInfo {
        @Expose
        @SerializedName("id")
        public String id;
        @Expose
        @SerializedName("title")
        public String title;
        /**
         * Playback address, put on the video builder when this row's play button is tapped.
         */
        @Expose
        @SerializedName("url")
        public String url;
        /**
         * Cover image address, loaded into the row's cover view by the list holder.
         */
        @Expose
        @SerializedName("cover")
        public String cover;
        @Expose
        @SerializedName("release_time")
        public String releaseTime;
        @Expose
        @SerializedName("show_flag")
        public String showFlag;
        @Expose
        @SerializedName("created")
        public String created;
        @Expose
        @SerializedName("modified")
        public String modified;
    }

}
