/*
 * Maps a list of message records from a response payload into Data objects and prepares them for
 * display as cells. convert() marks every record with one cell type. The static getters later read
 * single fields back out of a BaseCell by the same keys the Gson annotations use.
 */
package com.obravan.necesstore.ui.manage_message.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseData;
import com.obravan.necesstore.ui.BaseDto;
import com.obravan.necesstore.utils.AppUtils;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.ArrayList;
import java.util.List;

public class ManageMessageDto extends BaseDto<List<ManageMessageDto.Data>> {

    /**
     * Returns a new empty list when data is empty, so callers never get null from this method.
     * Otherwise it returns the same list after each item has been changed in place.
     */
    public List<Data> convert() {
        if (AppUtils.isEmpty(data)) {
            return new ArrayList<>();
        }
        for (Data item : data) {
            item.convert();
        }
        return data;
    }

    public static class Data extends BaseData {

        @Expose
        @SerializedName("id")
        public String id;

        @Expose
        @SerializedName("customer_id")
        public String customerId;

        @Expose
        @SerializedName("operator_id")
        public String operatorId;

        @Expose
        @SerializedName("operator_type")
        public String operatorType;

        @Expose
        @SerializedName("type_name")
        public String typeName;

        @Expose
        @SerializedName("content")
        public String content;

        @Expose
        @SerializedName("created")
        public String created;

        @Expose
        @SerializedName("modified")
        public String modified;

        /**
         * Overwrites the inherited type field with one fixed value on every call.
         */
        public void convert() {
            type = "CellManageMessage";
        }

        public static String getType(BaseCell cell) {
            return getString(cell, "type");
        }

        public static String getTypeName(BaseCell cell) {
            return getString(cell, "type_name");
        }

        /**
         * Reads the "modified" key, not "created", so the returned time is the last modification
         * time.
         */
        public static String getTime(BaseCell cell) {
            return getString(cell, "modified");
        }

        public static String getContent(BaseCell cell) {
            return getString(cell, "content");
        }
    }
}
