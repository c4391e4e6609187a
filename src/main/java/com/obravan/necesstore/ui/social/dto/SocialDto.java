/*
 * Gson model of the social feed response, whose Data holds the evaluation list and the advert
 * list, with methods that prepare both for display. convertItems stamps each Evaluate with the
 * "SocialItem" type in place. When SocialItem binds a cell, the static Evaluate readers pull the
 * same JSON keys back out of it.
 */
package com.obravan.necesstore.ui.social.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseData;
import com.obravan.necesstore.ui.BaseDto;
import com.obravan.necesstore.ui.homepage.dto.HomePageDto;
import com.obravan.necesstore.utils.AppUtils;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.ArrayList;
import java.util.List;

public class SocialDto extends BaseDto<SocialDto.Data> {
    public static class Data {
        @Expose
        @SerializedName("evaluate")
        public List<Evaluate> evaluate;
        @Expose
        @SerializedName("advert")
        public List<HomePageDto.Advert_top> advert;

        /**
         * Returns a new empty list when advert is empty by AppUtils.isEmpty. Otherwise it converts
         * each Advert_top in place and returns the same list object.
         */
        public List<HomePageDto.Advert_top> convertTopBanner() {
            if (AppUtils.isEmpty(advert)) {
                return new ArrayList<>();
            } else {
                for (HomePageDto.Advert_top advert_top : advert) {
                    advert_top.convertToVo();
                }
                return advert;
            }
        }

        /**
         * Follows the same pattern as convertTopBanner: it gives an empty list for no items,
         * otherwise the original list with each element's type set. For example, three evaluations
         * come back as the same three objects, each typed "SocialItem".
         */
        public List<Evaluate> convertItems() {
            if (AppUtils.isEmpty(evaluate)) {
                return new ArrayList<>();
            } else {
                for (Evaluate evaluate : this.evaluate) {
                    evaluate.convert();
                }
                return evaluate;
            }
        }
    }

    public static class Evaluate extends BaseData {
        @Expose
        @SerializedName("product_image")
        public String product_image;
        @Expose
        @SerializedName("product_id")
        public String product_id;
        @Expose
        @SerializedName("customer_name")
        public String customer_name;
        @Expose
        @SerializedName("zan_cnt")
        public String zan_cnt;
        @Expose
        @SerializedName("customer_image")
        public String customer_image;
        @Expose
        @SerializedName("product_name")
        public String product_name;
        @Expose
        @SerializedName("product_evaluate_id")
        public String product_evaluate_id;

        /**
         * Each reader's key matches a SerializedName value above, so renaming a JSON key means
         * updating both the field annotation and the reader string.
         */
        public static String getProductImage(BaseCell cell) {
            return getString(cell, "product_image");
        }

        public static String getProductName(BaseCell cell) {
            return getString(cell, "product_name");
        }

        public static String getUserIcon(BaseCell cell) {
            return getString(cell, "customer_image");
        }

        public static String getUserName(BaseCell cell) {
            return getString(cell, "customer_name");
        }

        public static String getZanCount(BaseCell cell) {
            return getString(cell, "zan_cnt");
        }

        /**
         * Reads "product_id" the same way as the others, though SocialItem binds only the other
         * readers.
         */
        public static String getProductId(BaseCell cell) {
            return getString(cell, "product_id");
        }

        public static String getProductEvaluateId(BaseCell cell) {
            return getString(cell, "product_evaluate_id");
        }

        /**
         * Sets the inherited type field to the same string as SocialItem.TYPE, and works in place
         * without returning anything.
         */
        public void convert() {
            type = "SocialItem";
        }
    }
}
