/*
 * Gson model for the recharge-methods response. It holds a data object with the list of payment
 * entries, each entry carrying icon, name and pfn.
 */
package com.obravan.necesstore.ui.balance.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseDto;

import java.util.List;

/**
 * 充值方式
 */
public class RechargeShowDto extends BaseDto<RechargeShowDto.Data> {

    public static class Data {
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
    }
}
