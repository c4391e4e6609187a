/*
 * Holds a user's order list as Gson-filled objects, plus static helpers that turn a Tangram
 * BaseCell's values into the text, visibility and colour for an order row. convert() stamps every
 * order with one cell type name before display. The row views then call the static getters with
 * the bound cell. Button labels and visibility are chosen from the order_status code.
 * getProductList rebuilds the nested products from the cell's JSON array through the shared Gson
 * instance.
 */
package com.obravan.necesstore.ui.manage_oder.dto;

import android.graphics.Color;
import android.view.View;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.log.Logger;
import com.obravan.necesstore.ui.BaseData;
import com.obravan.necesstore.ui.BaseDto;
import com.obravan.necesstore.utils.AppUtils;
import com.obravan.necesstore.utils.GsonManager;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The response payload is a list of orders; data stays null or empty when the server sends no
 * orders.
 */
public class ManageOrderDto extends BaseDto<List<ManageOrderDto.Data>> {

    /**
     * Button labels for order actions: the negative ones delete an order or view logistics, and
     * the positive ones pay, add a review or confirm receipt. The getters below return these exact
     * strings.
     */
    public static final String ACTION_NEGATIVE_DELETE = "删除订单";

    public static final String ACTION_NEGATIVE_EXPRESS = "查看物流";

    public static final String ACTION_POSITIVE_PAY = "付款";

    public static final String ACTION_POSITIVE_COMMENT = "添加评论";

    public static final String ACTION_POSITIVE_RECEIVE = "确认收货";

    /**
     * Returns a new empty list when there is no data, so callers never get null. Otherwise each
     * order is updated in place and the same list instance is returned.
     */
    public List<Data> convert() {
        if (AppUtils.isEmpty(data)) {
            return new ArrayList<>();
        }
        for (Data datum : data) {
            datum.convert();
        }
        return data;
    }

    /**
     * One order. Gson fills the fields from the response, while the static helpers read values by
     * the same JSON keys from a BaseCell.
     */
    public static class Data extends BaseData {

        @Expose
        @SerializedName("id")
        public String id;

        @Expose
        @SerializedName("order_code")
        public String order_code;

        @Expose
        @SerializedName("quantity")
        public String quantity;

        @Expose
        @SerializedName("order_status")
        public String order_status;

        @Expose
        @SerializedName("status_name")
        public String status_name;

        @Expose
        @SerializedName("payment_method")
        public String payment_method;

        @Expose
        @SerializedName("price")
        public String price;

        @Expose
        @SerializedName("created")
        public String created;

        @Expose
        @SerializedName("products")
        public List<Products> products;


        /**
         * A missing status gives an invalid-status message. "2" and "3" both mean waiting for the
         * seller to ship. "5", "6", "7" and any unknown code all read as completed. For example,
         * "3" yields the waiting-for-shipment text.
         */
        public static String getOrder_status(BaseCell cell) {
            String order_status = getString(cell, "order_status");
            if (AppUtils.isNull(order_status)) {
                return "非法订单状态";
            }
            String status;
            switch (order_status) {
                case "1":
                    status = "等待买家付款";
                    break;
                case "2":
                case "3":
                    status = "等待商家发货";
                    break;
                case "4":
                    status = "卖家已发货";
                    break;
                case "5":
                    status = "已完成";
                    break;
                case "6":
                    status = "已完成";
                    break;
                case "7":
                    status = "已完成";
                    break;
                default:
                    status = "已完成";
                    break;
            }
            return status;
        }

        public static String getOrderCount(BaseCell cell) {
            return getString(cell, "quantity");
        }

        public static String getOrderPrice(BaseCell cell) {
            return getString(cell, "price");
        }

        /**
         * Only status "4" (awaiting receipt) offers the logistics view; every other status,
         * including a missing one, offers deletion.
         */
        public static String getNegativeTxt(BaseCell cell) {
            String str = getString(cell, "order_status");
            if (Objects.equals(str, "4")) {//4：等待收货
                return ACTION_NEGATIVE_EXPRESS;
            }
            //其余状态都显示删除订单
            return ACTION_NEGATIVE_DELETE;
        }

        /**
         * The negative button is shown for every status.
         */
        public static int getNegativeVisible(BaseCell cell) {
            return View.VISIBLE;
        }

        /**
         * Keep in step with getPositiveTxt. Exactly the codes "1", "4" and "5" get a label there,
         * and every other code hides the button here, so a hidden button is the case where the
         * label is null.
         */
        public static int getPositiveVisible(BaseCell cell) {
            String str = getString(cell, "order_status");
            if (Objects.equals(str, "1") || Objects.equals(str, "4") || Objects.equals(str, "5")) {
                return View.VISIBLE;
            }
            return View.GONE;
        }

        /**
         * Returns null for any code other than "1", "4" or "5"; pair it with getPositiveVisible.
         */
        public static String getPositiveTxt(BaseCell cell) {
            String str = getString(cell, "order_status");
            if (Objects.equals(str, "1")) {//1:待付款
                return ACTION_POSITIVE_PAY;
            }
            if (Objects.equals(str, "4")) {//4:待收货
                return ACTION_POSITIVE_RECEIVE;
            } else if (Objects.equals(str, "5")) {//5:已完成
                return ACTION_POSITIVE_COMMENT;
            }
            return null;
        }

        /**
         * Gives every order the same cell type name, so all rows render with the order cell.
         */
        public void convert() {
            type = "CellManageOrder";
        }

        /**
         * Turns each element of the cell's "products" array back into JSON text and parses it into
         * Products. A missing array gives an empty list and null elements are skipped. A
         * JSONException is logged and returns null rather than a partial list.
         */
        public static List<Products> getProductList(BaseCell baseCell) {
            JSONArray jsonArray = baseCell.optJsonArrayParam("products");
            if (jsonArray == null) {
                return new ArrayList<>();
            }
            final List<Products> data = new LinkedList<>();
            int length = jsonArray.length();
            try {
                for (int i = 0; i < length; i++) {
                    if (!jsonArray.isNull(i)) {
                        data.add(GsonManager.getInstance().fromJson(jsonArray.getJSONObject(i).toString(), Products.class));
                    }
                }
            } catch (JSONException e) {
                Logger.e(e.getMessage());
                return null;
            }
            return data;
        }

        public static String getOrderId(BaseCell cell) {
            return getString(cell, "id");
        }

        public static String getOrderCode(BaseCell cell) {
            return getString(cell, "order_code");
        }

        /**
         * Yields 0 when the parsed list is empty; otherwise it parses the array again and returns
         * that list's size.
         */
        public static int getProductSize(BaseCell cell) {
            return AppUtils.isEmpty(getProductList(cell)) ? 0 : getProductList(cell).size();
        }

        public static String getStatusName(BaseCell cell){
            return getString(cell, "status_name");
        }

        /**
         * Status "8" gets one fixed colour; every other code, including a missing one, gets the
         * other.
         */
        public static int getStatusColor(BaseCell cell){
            String str = getString(cell,"order_status");
            if("8".equals(str)){
                return Color.parseColor("#FF7ED321");
            } else {
                return Color.parseColor("#FF4A4A4A");
            }
        }

        /**
         * Collects each product's image value in product order; a product whose JSON lacks "image"
         * contributes null.
         */
        public static List<String> getProductImageList(BaseCell baseCell) {
            List<String> list = new LinkedList<>();
            List<Products> products = getProductList(baseCell);
            for (Products product : products) {
                list.add(product.image);
            }
            return list;
        }

    }

    /**
     * One product line of an order, filled by Gson from an element of the "products" array; every
     * value, including price and quantity, is kept as a string.
     */
    public static class Products {

        @Expose
        @SerializedName("product_id")
        public String product_id;

        @Expose
        @SerializedName("name")
        public String name;

        @Expose
        @SerializedName("option_union_name")
        public String option_union_name;

        @Expose
        @SerializedName("price")
        public String price;

        @Expose
        @SerializedName("quantity")
        public String quantity;

        @Expose
        @SerializedName("total")
        public String total;

        @Expose
        @SerializedName("image")
        public String image;
    }

}
