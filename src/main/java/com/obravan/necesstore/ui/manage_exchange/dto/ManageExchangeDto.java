/*
 * Holds the Gson response model for the after-sale lists, together with readers for cells. Gson
 * fills the Data fields from the JSON keys named in @SerializedName. convert(viewType) then stamps
 * each record with the Tangram type that picks its row view, and with the list's view_type. The
 * static getters are the read side: the row views call them with a BaseCell, and each fetches the
 * value under the same JSON key. A key renamed in one place must be renamed in the annotation, the
 * getter and the view.
 */
package com.obravan.necesstore.ui.manage_exchange.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseData;
import com.obravan.necesstore.ui.BaseDto;
import com.obravan.necesstore.ui.manage_exchange.ManageExchangeItem;
import com.obravan.necesstore.ui.manage_exchange.ManageExchangeItem2;
import com.obravan.necesstore.utils.AppUtils;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.List;

public class ManageExchangeDto extends BaseDto<List<ManageExchangeDto.Data>> {
    /**
     * Returns null rather than an empty list when AppUtils.isEmpty reports no data, so callers
     * must check for null. Otherwise it changes each record in place and returns the same list
     * object inherited from BaseDto.
     */
    public List<Data> convert(String viewType) {
        if (AppUtils.isEmpty(data)) {
            return null;
        }
        for (Data datum : data) {
            datum.convert(viewType);
        }
        return data;
    }

    /**
     * Holds one after-sale record; the type field and getString used below come from BaseData.
     */
    public static class Data extends BaseData {
        @SerializedName("order_code")
        @Expose
        public String order_code;
        @SerializedName("order_product_id")
        @Expose
        public String order_product_id;
        //状态
        @SerializedName("status_name")
        @Expose
        public String status_name;
        @SerializedName("name")
        @Expose
        public String name;
        @SerializedName("option_union_name")
        @Expose
        public String option_union_name;
        @SerializedName("quantity")
        @Expose
        public String quantity;
        @SerializedName("total")
        @Expose
        public String total;
        @SerializedName("aftersale_type_name")
        @Expose
        public String aftersale_type_name;

        //是否能申请
        @SerializedName("view_type")
        @Expose
        public String view_type;

        @SerializedName("image")
        @Expose
        public String image;
        @SerializedName("price")
        @Expose
        public String price;
        @SerializedName("order_status")
        @Expose
        public String order_status;
        @SerializedName("created")
        @Expose
        public String created;
        @SerializedName("aftersale_id")
        @Expose
        public String aftersale_id;

        /**
         * Each getter reads by a field's JSON key rather than by the field's Java name; for
         * example, getParameters reads "option_union_name" and getCount reads "quantity".
         */
        public static String getImage(BaseCell cell){
            return getString(cell,"image");
        }
        public static String getName(BaseCell cell){
            return getString(cell,"name");
        }
        public static String getPrice(BaseCell cell){
            return getString(cell,"price");
        }
        public static  String getParameters(BaseCell cell){
            return getString(cell,"option_union_name");
        }
        public static String getCount(BaseCell cell){
            return getString(cell,"quantity");
        }
        public static String  getStatusName(BaseCell cell){
            return getString(cell,"status_name");
        }
        public static String getOrderProductId(BaseCell cell){
            return getString(cell,"order_product_id");
        }
        public static String getTypeName(BaseCell cell){
            return getString(cell,"aftersale_type_name");
        }
        public static String getOrderNum(BaseCell cell){
            return getString(cell,"order_code");
        }
        public static String getViewType(BaseCell cell){
            return getString(cell,"view_type");
        }
        public static String getAftersaleId(BaseCell cell){
            return getString(cell,"aftersale_id");
        }
        /**
         * For example, convert("1") sets type to ManageExchangeItem.TYPE, so the row shows the
         * apply button. convert("2") or convert(null) sets type to ManageExchangeItem2.TYPE.
         */
        public void convert(String view_type) {
            if ("1".equals(view_type)) {
                type = ManageExchangeItem.TYPE;
            }else{
                type = ManageExchangeItem2.TYPE;
            }
            // Any view_type the server sent is replaced by the argument. So when the cell is built
            // from this record, the "view_type" key that ManageExchangeItem checks agrees with the
            // type chosen above.
            this.view_type = view_type;
        }
    }
}
