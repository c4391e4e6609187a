/*
 * Parses a response holding an amount string and a history list. The list entries reuse
 * CreditsDto.PonitRecord instead of a type of their own, and nothing here converts them.
 */
package com.obravan.necesstore.ui.balance.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseDto;
import com.obravan.necesstore.ui.credits.dto.CreditsDto;

import java.util.List;

public class BalanceDto extends BaseDto<BalanceDto.Data> {
    public static class Data {
        @SerializedName("amount")
        @Expose
        public String amount;
        @SerializedName("amount_list")
        @Expose
        public List<CreditsDto.PonitRecord> amount_list;
    }
}
