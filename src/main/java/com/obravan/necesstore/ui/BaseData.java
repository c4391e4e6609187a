/*
 * Holds the fields that Gson maps for cell data models, limited to fields marked @Expose. Static
 * helpers read typed values from a Tangram BaseCell's params, falling back to a placeholder image
 * or a caller default when a value is missing.
 */
package com.obravan.necesstore.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.utils.AppUtils;
import com.tmall.wireless.tangram.structure.BaseCell;

public class BaseData {
    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("dec")   //备注
    public String dec;

    @Expose
    @SerializedName("onClick") // 点击事件
    public String onClick;

    /**
     * Returns the runtime class's simple name, so the card type always matches the class name
     * exactly.
     */
    protected String getCardType(Class<?> clazz) {
        return clazz.getSimpleName();
    }

    protected String getTypeName(Class<?> clazz) {
        return clazz.getSimpleName();
    }

    /**
     * Appends each named param's string value in order and trims the joined text. For params "a"
     * and "b" holding "x " and "y", the result is "x y". Passing no names gives null.
     */
    protected static String getString(BaseCell cell, String... params) {
        if (params == null || params.length == 0) return null;
        StringBuilder builder = new StringBuilder();
        for (String param : params) {
            builder.append(cell.optStringParam(param));
        }
        return builder.toString().trim();
    }

    protected static int getInteger(BaseCell cell, String param) {
        return cell.optIntParam(param);
    }

    protected static boolean getBoolean(BaseCell cell, String param) {
        return cell.optBoolParam(param);
    }

    protected static String getImageUrl(BaseCell cell, String param) {
        String value = cell.optStringParam(param);
        if (AppUtils.isNotNull(value)) return value;
        return AppUtils.dummyImage();
    }

    /**
     * Reads the param through getString twice. Any value that AppUtils.isNull accepts yields
     * defaultValue instead.
     */
    protected static String getDummyString(BaseCell cell, String param, String defaultValue) {
        if (AppUtils.isNull(BaseData.getString(cell, param)))
            return defaultValue;
        return BaseData.getString(cell, param);
    }

}
