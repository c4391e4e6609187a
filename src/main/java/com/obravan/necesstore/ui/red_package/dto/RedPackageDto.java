/*
 * Gson model for the red-package summary: income, pay and red_package totals as strings, plus a
 * red_package_list of entries. Each entry becomes a RedPackageItem cell through convert(subType).
 * Static getters read an entry back from a BaseCell using the JSON key names. Entries can also be
 * passed between Android components as Parcelables.
 */
package com.obravan.necesstore.ui.red_package.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseData;
import com.obravan.necesstore.ui.BaseDto;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.List;

public class RedPackageDto extends BaseDto<RedPackageDto.Data> {
    public static class Data {

        @Expose
        @SerializedName("income")
        public String income;

        @Expose
        @SerializedName("pay")
        public String pay;
        @Expose
        @SerializedName("red_package")
        public String red_package;
        @Expose
        @SerializedName("red_package_list")
        public List<Red_package_list> red_package_list;

    }

    public static class Red_package_list extends BaseData implements Parcelable {
        @Expose
        @SerializedName("subType")
        public String subType;
        @Expose
        @SerializedName("created")
        public String created;
        @Expose
        @SerializedName("end_date")
        public String end_date;
        @Expose
        @SerializedName("value")
        public String value;
        @Expose
        @SerializedName("income_flag")
        public boolean income_flag;
        @Expose
        @SerializedName("method")
        public String method;

        /**
         * Putting the literal first means a null subType yields false rather than throwing.
         */
        public static boolean isIncome(BaseCell cell) {
            return "1".equals(getString(cell, "subType"));
        }

        /**
         * An explicit no-argument constructor is needed because declaring the Parcel constructor
         * removes the default one. Gson uses a no-argument constructor when one exists.
         */
        public Red_package_list(){

        }

        /**
         * Returns the "value" key, which holds the amount string, not a number of items.
         */
        public static String getCount(BaseCell cell) {
            return getString(cell, "value");
        }

        public static String getMethod(BaseCell cell) {
            return getString(cell, "method");
        }

        public static String getEndDate(BaseCell cell) {
            return getString(cell, "end_date");
        }

        // subType "1" is income, "2" and "3" are spending
        public static String getTitle(BaseCell cell) {
            // Picks the label shown beside the time: one label for subType 1, a shared label for 2
            // and 3, and null for any other string.
            String subType = getString(cell, "subType");
            switch (subType) {
                case "1":
                    return "获得时间";
                case "2":
                case "3":
                    return "支出时间";
                default:
                    return null;
            }
        }

        public static String getCreateTime(BaseCell cell) {
            return getString(cell, "created");
        }

        /**
         * Fields are read in exactly the order writeToParcel writes them. Changing one side
         * without the other shifts every later field.
         */
        public Red_package_list(Parcel in) {
            created = in.readString();
            end_date = in.readString();
            value = in.readString();
            // The boolean travels as the string "true" or "false". Boolean.parseBoolean turns it
            // back and treats any other text as false.
            income_flag = Boolean.parseBoolean(in.readString());
            method = in.readString();
        }

        @Override
        public int describeContents() {
            // Zero means the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(created);
            dest.writeString(end_date);
            dest.writeString(value);
            dest.writeString(String.valueOf(income_flag));
            dest.writeString(method);
        }

        /**
         * Android looks up this static CREATOR field to rebuild entries from a Parcel and to
         * allocate typed arrays of them.
         */
        public static final Parcelable.Creator<Red_package_list> CREATOR = new Parcelable.Creator<Red_package_list>() {
            @Override
            public Red_package_list createFromParcel(Parcel in) {
                return new Red_package_list(in);
            }

            @Override
            public Red_package_list[] newArray(int size) {
                return new Red_package_list[size];
            }
        };

        /**
         * Unlike the detail DTO's convert, this one also stores subType, which getTitle and
         * isIncome later read back under the "subType" key. For example, after convert("2"),
         * isIncome gives false and getTitle returns the shared spending label.
         */
        public void convert(String subType) {
            type = "RedPackageItem";
            this.subType = subType;
        }
    }
}
