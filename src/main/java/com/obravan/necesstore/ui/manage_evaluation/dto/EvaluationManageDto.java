/*
 * Response model for the evaluation management lists, whose data is a list of Data rows. Before
 * display, a caller picks one of two conversions: convertEvaluations tags every row for
 * EvaluationManageItem, and convertCompletes tags it for EvaluationCompleteItem. Rows are changed
 * in place and the same list is returned, so calling both leaves each row with the type from the
 * last call. Gson fills the fields from JSON, while the item views read values back from a Tangram
 * cell through the static getters, using the same key names.
 */
package com.obravan.necesstore.ui.manage_evaluation.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseData;
import com.obravan.necesstore.ui.BaseDto;
import com.obravan.necesstore.ui.manage_evaluation.EvaluationCompleteItem;
import com.obravan.necesstore.ui.manage_evaluation.EvaluationManageItem;
import com.obravan.necesstore.utils.AppUtils;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.List;

/*评价管理*/
public class EvaluationManageDto extends BaseDto<List<EvaluationManageDto.Data>> {

    /**
     * Returns null, not an empty list, when AppUtils.isEmpty reports no rows, so callers must
     * check for null.
     */
    public List<EvaluationManageDto.Data> convertEvaluations() {
        if (AppUtils.isEmpty(data)) return null;
        for (EvaluationManageDto.Data datum : data) {
            datum.convert();
        }
        return data;
    }

    /**
     * Works like convertEvaluations but with the completed-evaluation type, overwriting any type
     * set earlier.
     */
    public List<Data> convertCompletes() {
        if (AppUtils.isEmpty(data)) return null;
        for (EvaluationManageDto.Data datum : data) {
            datum.convertToComplete();
        }
        return data;
    }

    /**
     * Holds both row shapes: the order fields shown by EvaluationManageItem and the review fields
     * shown by EvaluationCompleteItem.
     */
    public static class Data extends BaseData {
        /**
         * image : 商品图片
         * name : 商品名称
         * price : 商品单价
         * quantity : 商品件数
         * option_union_name : 商品参数
         * created : 购买时间
         */
        @Expose
        @SerializedName("image")
        public String image;
        @Expose
        @SerializedName("name")
        public String name;
        @Expose
        @SerializedName("price")
        public String price;
        @Expose
        @SerializedName("quantity")
        public String quantity;
        @Expose
        @SerializedName("option_union_name")
        public String option_union_name;
        @Expose
        @SerializedName("created")
        public String created;

        /**
         * Each getter reads from the cell by JSON key rather than from these fields, so a renamed
         * SerializedName must be changed in its matching getter too.
         */
        public static String getImage(BaseCell cell) {
            return getString(cell, "image");
        }

        public static String getName(BaseCell cell) {
            return getString(cell, "name");
        }

        public static String getPrice(BaseCell cell) {
            return getString(cell, "price");
        }

        public static String getCount(BaseCell cell) {
            return getString(cell, "quantity");
        }

        public static String getParameters(BaseCell cell) {
            return getString(cell, "option_union_name");
        }

        /**
         * product_id is read as a string and parsed with AppUtils.safeParseInteger, e.g. "42"
         * gives 42.
         */
        public static int getProductId(BaseCell cell) {
            return AppUtils.safeParseInteger(getString(cell, "product_id"));
        }

        public static int getOrderId(BaseCell cell) {
            return AppUtils.safeParseInteger(getString(cell, "order_id"));
        }

        public static String getCreateTime(BaseCell cell) {
            return getString(cell, "created");
        }

        public static String getUserName(BaseCell cell) {
            return getString(cell, "user_name");
        }

        public static String getUserImage(BaseCell cell) {
            return getString(cell, "user_image");
        }

        public static String getContent(BaseCell cell) {
            return getString(cell, "content");
        }

        /**
         * Reads evaluate_image from the cell as one string and splits it with
         * AppUtils.safeSplitStringToArray. EvaluationCompleteItem shows at most six of the
         * results.
         */
        public static List<String> getEvaluateImages(BaseCell cell) {
            return AppUtils.safeSplitStringToArray(getString(cell, "evaluate_image"));
        }

        public static String getProduct_evaluate_id(BaseCell cell) {
            return getString(cell, "product_evaluate_id");
        }

        /**
         * content : 评价内容
         * evaluate_image : 评价图片
         * product_evaluate_id : 评价ID
         */
        @Expose
        @SerializedName("content")
        public String content;
        @Expose
        @SerializedName("product_evaluate_id")
        public String product_evaluate_id;

        @Expose
        @SerializedName("order_id")
        public String order_id;
        @Expose
        @SerializedName("product_id")
        public String product_id;
        @Expose
        @SerializedName("star")
        public String star;
        @Expose
        @SerializedName("user_name")
        public String user_name;
        @Expose
        @SerializedName("user_image")
        public String user_image;
        @Expose
        @SerializedName("evaluate_image")
        public List<String> evaluate_image;

        /**
         * Called by convertEvaluations for every row; the type string selects which item view
         * displays the row.
         */
        public void convert() {type = EvaluationManageItem.TYPE;}

        /**
         * Called by convertCompletes; it replaces whatever type the row held before.
         */
        public void convertToComplete() {type = EvaluationCompleteItem.TYPE;}
    }
}
