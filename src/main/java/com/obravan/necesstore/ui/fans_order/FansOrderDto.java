/*
 * Models the fans-order response for Gson and lets views read an order straight from a Tangram
 * cell. Gson fills Data.orderList from order_list, and fills each bean's fields from the keys
 * named in @SerializedName. convert stamps FansOrder.TYPE on a bean. After that, the static
 * readers fetch the same keys from the cell's JSON params, not from the bean's fields, so renaming
 * a key means changing both the annotation and the matching getString call. OrderProduct is parsed
 * element by element in getProductList and supplies the image list and the product count.
 */
package com.obravan.necesstore.ui.fans_order;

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

import org.json.JSONArray;
import org.json.JSONException;

public class FansOrderDto extends BaseDto<FansOrderDto.Data> {
    public static class Data {
        @SerializedName("order_list")
        @Expose
        public List<OrderListBean> orderList;

        /**
         * One order: its public fields serve Gson, and its static methods serve views that hold
         * the cell.
         */
        public static class OrderListBean extends BaseData {
            @SerializedName("order_code")
            @Expose
            public String orderCode;

            public static String getOrderCode(BaseCell cell) {
                return getString(cell, "order_code");
            }

            @SerializedName("commission_save")
            @Expose
            public String commissionSave;

            /**
             * Reads commission_save; every amount in this bean stays the string that was sent,
             * with no number parsing.
             */
            public static String getCommission(BaseCell cell) {
                return getString(cell, "commission_save");
            }

            @SerializedName("point_save")
            @Expose
            public String pointSave;

            public static String getPoint(BaseCell cell) {
                return getString(cell, "point_save");
            }

            @SerializedName("price")
            @Expose
            public String price;

            /**
             * Returns the price key, which FansOrder shows as the order amount.
             */
            public static String getAmount(BaseCell cell) {
                return getString(cell, "price");
            }

            @SerializedName("created")
            @Expose
            public String created;

            /**
             * Returns the raw created value; no date formatting happens here, and FansOrder shows
             * it as given.
             */
            public static String getTime(BaseCell cell) {
                return getString(cell, "created");
            }

            @SerializedName("order_products")
            @Expose
            public List<OrderProduct> order_products;

            /**
             * Collects each product's image field in array order, so thumbnails line up with
             * products; a product without an image adds a null entry.
             */
            public static List<String> getProductImageList(BaseCell cell) {
                List<String> result = new LinkedList<>();
                List<OrderProduct> orderProducts = getProductList(cell);
                for (OrderProduct orderProduct : orderProducts) {
                    result.add(orderProduct.image);
                }
                return result;
            }

            public static int getProductSize(BaseCell cell) {
                // Parses order_products twice when it has entries. For example, an array [obj,
                // null, obj] gives 2, because getProductList drops null elements.
                return AppUtils.isEmpty(getProductList(cell)) ? 0 : getProductList(cell).size();
            }

            /**
             * A missing order_products yields a new empty list, and null elements are skipped.
             * Every other element is turned back into a JSON string and parsed by Gson into an
             * OrderProduct. An element that is not a JSON object raises JSONException, which is
             * logged and makes the result null instead of a partial list.
             */
            public static List<OrderProduct> getProductList(BaseCell cell) {
                JSONArray jsonArray = cell.optJsonArrayParam("order_products");
                if (jsonArray == null) {
                    return new ArrayList<>();
                }
                List<OrderProduct> result = new LinkedList<>();
                int length = jsonArray.length();
                for (int i = 0; i < length; i++) {
                    try {
                        if (!jsonArray.isNull(i)) {
                            result.add(GsonManager.getInstance().fromJson(jsonArray.getJSONObject(i).toString(), OrderProduct.class));
                        }
                    } catch (JSONException e) {
                        Logger.e(e.getMessage());
                        return null;
                    }
                }
                return result;
            }

            @SerializedName("redpackage_save")
            @Expose
            public String redpackageSave;

            public static String getRedPacket(BaseCell cell) {
                return getString(cell, "redpackage_save");
            }

            /**
             * Marks the bean with FansOrder.TYPE, the type key that FansOrder declares for itself.
             */
            public void convert() {
                type = FansOrder.TYPE;
            }
        }

        /**
         * One product line inside an order, filled by Gson from a single order_products element;
         * every field keeps the string that was sent, including numeric ones such as quantity,
         * price and weight.
         */
        public static class OrderProduct {
            @SerializedName("aftersale_flag")
            @Expose
            public String aftersaleFlag;
            @SerializedName("bar_code")
            @Expose
            public String barCode;
            @SerializedName("created")
            @Expose
            public String created;
            @SerializedName("customer_id")
            @Expose
            public String customerId;
            @SerializedName("evaluate_flag")
            @Expose
            public String evaluateFlag;
            @SerializedName("factory")
            @Expose
            public String factory;
            @SerializedName("id")
            @Expose
            public String id;
            @SerializedName("image")
            @Expose
            public String image;
            @SerializedName("modified")
            @Expose
            public String modified;
            @SerializedName("name")
            @Expose
            public String name;
            @SerializedName("option_union_name")
            @Expose
            public String optionUnionName;
            @SerializedName("order_id")
            @Expose
            public String orderId;
            @SerializedName("points")
            @Expose
            public String points;
            @SerializedName("price")
            @Expose
            public String price;
            @SerializedName("producer")
            @Expose
            public String producer;
            @SerializedName("product_id")
            @Expose
            public String productId;
            @SerializedName("product_option_union_id")
            @Expose
            public String productOptionUnionId;
            @SerializedName("production_date")
            @Expose
            public String productionDate;
            @SerializedName("quantity")
            @Expose
            public String quantity;
            @SerializedName("red_package")
            @Expose
            public String redPackage;
            @SerializedName("store_id")
            @Expose
            public String storeId;
            @SerializedName("total")
            @Expose
            public String total;
            @SerializedName("weight")
            @Expose
            public String weight;
        }

    }
}
