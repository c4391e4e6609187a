/*
 * Gson model of the cart response and the helpers that turn it into Tangram cell records. NData
 * holds the list of cart lines and one stats record; convertVo tags each line with
 * ShopCardProduct.TYPE, and convertVs returns the stats record, tagged with CellShopCarAddOn.TYPE,
 * only while it reports a positive price difference. The static getters in Data and StatsData read
 * the same JSON keys back from a bound cell, which is how ShopCardProduct reads its values.
 */
package com.obravan.necesstore.ui.shop_car.vo;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseData;
import com.obravan.necesstore.ui.BaseDto;
import com.obravan.necesstore.ui.shop_car.CellShopCarAddOn;
import com.obravan.necesstore.ui.shop_car.ShopCardProduct;
import com.obravan.necesstore.utils.AppUtils;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.ArrayList;
import java.util.List;

public class ShopCarDto extends BaseDto<ShopCarDto.NData> {

    /**
     * Returns data.cart itself after tagging, not a copy, so later edits to that list show up in
     * this dto; when AppUtils.isEmpty reports the cart empty, a fresh empty list is returned
     * instead.
     */
    public List<Data> convertVo() {
        if (AppUtils.isEmpty(data.cart)) {
            return new ArrayList<>();
        }
        for (Data datum : data.cart) {
            datum.convert();
        }
        return data.cart;
    }

    /**
     * The result has zero or one element: diff_price "12.5" parses to 12.5, which is above 0, and
     * yields the stats record, while "0", "-3" or "abc" yield an empty list, the last because the
     * NumberFormatException is swallowed.
     */
    public List<StatsData> convertVs() {
        if (data.stats == null) {
            return new ArrayList<>();
        }
        // convert runs even when the record is then left out, so its type is set either way.
        data.stats.convert();
        List<StatsData> datumList = new ArrayList<>();
        if (!TextUtils.isEmpty(data.stats.diff_price)) {
            try {
                if (Float.parseFloat(data.stats.diff_price) > 0) {
                    datumList.add(data.stats);
                }
            } catch (NumberFormatException ignored) {
            }
        }
        return datumList;
    }

    /**
     * Counts cart lines, not item quantities: two lines of 3 items each give 2.
     */
    public int getTotalProducts() {
        return AppUtils.isEmpty(data.cart) ? 0 : data.cart.size();
    }

    public static class Data extends BaseData {
        @SerializedName("category_id")
        @Expose
        public String category_id;

        @SerializedName("checked_flag")
        @Expose
        public String checked_flag;

        @SerializedName("id")
        @Expose
        public String id;

        @SerializedName("image")
        @Expose
        public String image;

        @SerializedName("name")
        @Expose
        public String name;

        @SerializedName("option_union_name")
        @Expose
        public String option_union_name;

        @SerializedName("p_category_id")
        @Expose
        public String p_category_id;

        @SerializedName("price")
        @Expose
        public String price;

        @SerializedName("product_id")
        @Expose
        public String product_id;

        @SerializedName("product_option_union_id")
        @Expose
        public String product_option_union_id;

        /**
         * Kept as a string; ShopCardProduct.setCount writes the updated count back under this same
         * key in the cell extras.
         */
        @SerializedName("quantity")
        @Expose
        public String quantity;

        @SerializedName("shipping_type")
        @Expose
        public String shipping_type;

        @SerializedName("weight")
        @Expose
        public String weight;

        /**
         * Sets the inherited type to the key ShopCardProduct declares for itself.
         */
        public void convert() {
            type = ShopCardProduct.TYPE;
        }

        public static String getImage(BaseCell baseCell) {
            return getString(baseCell, "image");
        }

        public static String getName(BaseCell baseCell) {
            return getString(baseCell, "name");
        }

        public static String getParameters(BaseCell baseCell) {
            return getString(baseCell, "option_union_name");
        }

        /**
         * Parsed with AppUtils.safeParseInteger, so the string setCount stores is read back here
         * as a number.
         */
        public static int getCount(BaseCell baseCell) {
            return AppUtils.safeParseInteger(getString(baseCell, "quantity"));
        }

        /**
         * Returns a boxed Float that CheckedEvent unboxes into a float field.
         */
        public static Float getPrice(BaseCell baseCell) {
            return AppUtils.twoScaleFloat(getString(baseCell, "price"));
        }

        /**
         * This is the cart line id, used for count updates and deletion, while getProductId
         * supplies the id used for collecting.
         */
        public static String getId(BaseCell baseCell) {
            return getString(baseCell, "id");
        }

        public static String getProductId(BaseCell baseCell) {
            return getString(baseCell, "product_id");
        }
    }


    public static class NData extends BaseData {

        @SerializedName("cart")
        @Expose
        public List<Data> cart;

        @SerializedName("stats")
        @Expose
        public StatsData stats;
    }

    /**
     * Cart totals; of these fields only diff_price decides whether convertVs includes the record.
     */
    public static class StatsData extends BaseData {

        @SerializedName("diff_price")
        @Expose
        public String diff_price;

        @SerializedName("fee_msg")
        @Expose
        public String fee_msg;

        @SerializedName("fee_msg_content")
        @Expose
        public String fee_msg_content;

        @SerializedName("quantity")
        @Expose
        public String quantity;

        @SerializedName("total")
        @Expose
        public String total;

        public void convert() {
            type = CellShopCarAddOn.TYPE;
        }

        public static String getFreeMsg(BaseCell baseCell) {
            return getString(baseCell, "fee_msg");
        }


        public static String getFreeDiffMsg(BaseCell baseCell) {
            return getString(baseCell, "fee_msg");
        }
    }
}
