/*
 * Generic response envelope that Gson fills from the result, status, message and data keys.
 * Helpers build mutable lists, a placeholder success reply, and read a card's type.
 */
package com.obravan.necesstore.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tmall.wireless.tangram.dataparser.concrete.Card;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BaseDto<DATA> {

    @Expose
    @SerializedName("result")
    public boolean result;

    @Expose
    @SerializedName("status")
    public int status;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("data")
    public DATA data;

    /**
     * Copies into an ArrayList so the list can grow or shrink, which Arrays.asList alone does not
     * allow.
     */
    public static <T> List<T> createList(T... from) {
        return new ArrayList<>(Arrays.asList(from));
    }


    public static BaseDto dummySuccess() {
        BaseDto dto = new BaseDto();
        dto.result = true;
        dto.status = 200;
        return dto;
    }


    /**
     * 获取 Card 类型
     */
    public static String getCardType(Card card) {
        return card.optStringParam("cardType");
    }

}
