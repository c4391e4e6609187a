/*
 * Parses a response whose payload holds a list of amount entries, each with a method, an income
 * flag, a creation time and a value. Each entry extends BaseData so it can be shown as a list
 * cell. convert tags an entry with the "PointItem" card type, and the static getters read the same
 * JSON keys back from a bound BaseCell.
 */
package com.obravan.necesstore.ui.balance.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseData;
import com.obravan.necesstore.ui.BaseDto;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.List;

public class BalanceDetailDto extends BaseDto<BalanceDetailDto.Data>{
    public static class Data {
        @SerializedName("amount_list")
        @Expose
        public List<AmountListBean> amountList;

        public static class AmountListBean extends BaseData {
            @SerializedName("method")
            @Expose
            public String method;
            @SerializedName("income_flag")
            @Expose
            public boolean incomeFlag;
            @SerializedName("created")
            @Expose
            public String created;
            @SerializedName("value")
            @Expose
            public String value;

            /**
             * Sets the card type in place to the fixed string "PointItem"; no other field changes.
             */
            public void convert() {
                this.type = "PointItem";
            }

            /**
             * These readers take the bound cell, not an entry, and look values up by their JSON
             * key names.
             */
            public static String getMethod(BaseCell cell) {
                return getString(cell, "method");
            }
            public static String getCreated(BaseCell cell) {
                return getString(cell, "created");
            }

            public static String getValue(BaseCell cell) {
                return getString(cell, "value");
            }
        }
    }
}
