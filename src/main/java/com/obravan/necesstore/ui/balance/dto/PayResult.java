/*
 * Parses a payment result: a plugin string and the boolean res outcome, with no further logic.
 */
package com.obravan.necesstore.ui.balance.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseDto;

public class PayResult extends BaseDto<PayResult.Data>{
  public static class Data {
    @SerializedName("plugin")
    @Expose
    public String plugin;
    @SerializedName("res")
    @Expose
    public boolean res;
  }
}
