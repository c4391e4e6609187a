/*
 * Parses a response holding an amount, its point_unit and a list of payment options. Each
 * PaymentItem carries an icon, a display name, a pfn value and a binding_flag boolean. The class
 * only holds the parsed values and does no conversion.
 */
package com.obravan.necesstore.ui.balance.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseDto;

import java.util.List;

public class CashOutShowDto extends BaseDto<CashOutShowDto.Data> {

    public static class Data {
        @SerializedName("amount")
        @Expose
        public String amount;
        @SerializedName("point_unit")
        @Expose
        public String point_unit;
        @SerializedName("payment")
        @Expose
        public List<PaymentItem> payment;
    }

    public static class PaymentItem {
        @SerializedName("icon")
        @Expose
        public String icon;
        @SerializedName("name")
        @Expose
        public String name;
        @SerializedName("pfn")
        @Expose
        public String pfn;
        @SerializedName("binding_flag")
        @Expose
        public boolean binding_flag;
    }
}
