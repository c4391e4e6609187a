/*
 * Describes one row of sales search results and supplies static readers that pull the same values
 * back out of a Tangram BaseCell by their JSON keys; AchieveItem uses these readers to fill its
 * text.
 */
package com.obravan.necesstore.ui.achieve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseData;
import com.obravan.necesstore.ui.BaseDto;
import com.tmall.wireless.tangram.structure.BaseCell;

public class AchieveSearchResultDto extends BaseDto<AchieveSearchResultDto.Data> {
    public static class Data extends BaseData {
        @Expose
        @SerializedName("title")
        public String title;

        @Expose
        @SerializedName("year_total")
        public String yearTotal;

        @Expose
        @SerializedName("now_month_total")
        public String nowMonthTotal;

        @Expose
        @SerializedName("last_month_total")
        public String lastMonthTotal;

        @Expose
        @SerializedName("yes_total")
        public String yesTotal;

        @Expose
        @SerializedName("number")
        public String number;

        /**
         * Sets the title shown as the row heading and marks the row with AchieveItem.TYPE so that
         * it renders as an AchieveItem.
         */
        public void convert(String title) {
            this.title = title;
            this.type = AchieveItem.TYPE;
        }

        public static String getTitle(BaseCell cell) {
            return getString(cell, "title");
        }

        public static String getYesTotal(BaseCell cell) {
            return getString(cell, "yes_total");
        }

        public static String getNowMonthTotal(BaseCell cell) {
            return getString(cell, "now_month_total");
        }

        public static String getLastMonthTotal(BaseCell cell) {
            return getString(cell, "last_month_total");
        }

        public static String getYearTotal(BaseCell cell) {
            return getString(cell, "year_total");
        }

        public static String getNumber(BaseCell cell) {
            return getString(cell, "number");
        }
    }
}
