/*
 * Gson model for a red-package detail response, whose data object holds a red_package_list array.
 * Each entry's fields take the server's snake_case keys through @Expose and @SerializedName.
 * convert marks an entry as a RedPackageItem card. The static getters read the same keys back from
 * a Tangram BaseCell, and RedPackageItem uses them to fill its text views.
 */
package com.obravan.necesstore.ui.red_package.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseData;
import com.obravan.necesstore.ui.BaseDto;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.List;

public class RedDetailDto extends BaseDto<RedDetailDto.Data> {
    public static class Data {

        @Expose
        @SerializedName("red_package_list")
        public List<RedPackageListBean> redPackageList;

        public static class RedPackageListBean extends BaseData {
            @Expose
            @SerializedName("income_flag")
            public boolean incomeFlag;
            @Expose
            @SerializedName("created")
            public String created;
            @Expose
            @SerializedName("method")
            public String method;
            @Expose
            @SerializedName("value")
            public String value;
            @Expose
            @SerializedName("end_date")
            public String endDate;

            /**
             * Sets the inherited type field to the same string as RedPackageItem.TYPE. The parsed
             * fields, incomeFlag included, are left untouched.
             */
            public void convert() {
                type = "RedPackageItem";
            }

            /**
             * The key given to getString is the JSON name, not the Java field name. For example,
             * getEndDate reads "end_date" while the field is called endDate.
             */
            public static String getCreated(BaseCell cell) {
                return getString(cell, "created");
            }

            public static String getMethod(BaseCell cell) {
                return getString(cell, "method");
            }

            public static String getValue(BaseCell cell) {
                return getString(cell, "value");
            }

            public static String getEndDate(BaseCell cell) {
                return getString(cell, "end_date");
            }
        }
    }
}
