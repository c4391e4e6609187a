/*
 * Gson model for a product list response. Data holds the product entries and category banners. Its
 * convert methods set each entry's type string so a Tangram layout can pick a view for it, then
 * return the list. The static readers on Products pull fields from a bound BaseCell by JSON key
 * instead of reading the object's fields. The convert methods change entries in place and return
 * the same list, or a new empty list when the source is empty.
 */
package com.obravan.necesstore.ui.product.list.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseData;
import com.obravan.necesstore.ui.BaseDto;
import com.obravan.necesstore.utils.AppUtils;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ProductListDto extends BaseDto<ProductListDto.Data> {

    public static class Products extends BaseData {
        @Expose
        @SerializedName("id")
        public String id;
        @Expose
        @SerializedName("name")
        public String name;
        @Expose
        @SerializedName("title")
        public String title;
        @Expose
        @SerializedName("price")
        public String price;
        @Expose
        @SerializedName("old_price")
        public String old_price;
        @Expose
        @SerializedName("image")
        public String image;
        @Expose
        @SerializedName("sale_cnt")
        public String sale_cnt;
        @Expose
        @SerializedName("created")
        public String created;

        /**
         * Each static reader calls getString on the cell with a JSON key, so the key must match
         * the serialized name used above.
         */
        public static String getImage(BaseCell cell) {
            return getString(cell, "image");
        }

        /**
         * Reads the "name" key, not "title", so the serialized title field is not what the cell
         * shows as its title.
         */
        public static String getTitle(BaseCell cell) {
            return getString(cell, "name");
        }

        public static String getPrice(BaseCell cell) {
            return getString(cell, "price");
        }

        /**
         * Formats with Locale.CHINA and adds the paid-count suffix; for example, sale_cnt "42"
         * gives "42 人付款".
         */
        public static String getPayCount(BaseCell cell) {
            return String.format(Locale.CHINA, "%s 人付款", getString(cell, "sale_cnt"));
        }

        public static String getProductId(BaseCell cell) {
            return getString(cell, "id");
        }

        /**
         * Sets the inherited type to the product-list item view key. convertSubHomePageProduct
         * sets a different key, so whichever runs last decides the view.
         */
        public void convert() {
            this.type = "ProductItem1";
        }

        public void convertSubHomePageProduct() {
            this.type = "ProductItem";
        }
    }

    public static class Data {
        @Expose
        @SerializedName("products")
        public List<Products> products;
        @Expose
        @SerializedName("category_banner")
        public List<CategoryBanner> category_banner;

        /**
         * When AppUtils.isEmpty reports the list empty, returns a new list that is not attached to
         * Data. Otherwise it rewrites each entry's type in place and returns the same products
         * list object.
         */
        public List<Products> convertProducts() {
            if (AppUtils.isEmpty(products)) {
                return new ArrayList<>();
            }

            for (Products product : products) {
                product.convert();
            }
            return products;
        }

        public List<Products> convertToSubHomePageProducts() {
            if (AppUtils.isEmpty(products)) {
                return new ArrayList<>();
            }

            for (Products product : products) {
                product.convertSubHomePageProduct();
            }

            return products;
        }

        /**
         * Same pattern for banners: an empty source gives a new detached list, and a non-empty one
         * is converted in place and returned.
         */
        public List<CategoryBanner> convertToSubHomePageBanners() {
            if (AppUtils.isEmpty(category_banner)) {
                return new ArrayList<>();
            }

            for (CategoryBanner banner : category_banner) {
                banner.convert();
            }
            return category_banner;
        }
    }

    /**
     * Fields other than linkType are private and filled only by Gson. After convert, type holds
     * the view key and linkType holds the type value that came from the server.
     */
    public static class CategoryBanner {
        @Expose
        @SerializedName("id")
        private String id;
        @Expose
        @SerializedName("category_id")
        private String category_id;
        @Expose
        @SerializedName("modified")
        private String modified;
        @Expose
        @SerializedName("created")
        private String created;
        @Expose
        @SerializedName("type")
        private String type;
        @Expose
        @SerializedName("content")
        private String content;
        @Expose
        @SerializedName("product_ids")
        private String product_ids;
        @Expose
        @SerializedName("show_flag")
        private String show_flag;
        @Expose
        @SerializedName("image")
        private String image;
        @Expose
        @SerializedName("linkType")
        public String linkType;


        public void convert() {
            // Copies type into linkType before type is overwritten, because the reverse order
            // would lose the server's value. A second call would leave linkType as
            // "HomePageTopBanner".
            linkType = type;
            type = "HomePageTopBanner";
        }
    }


}
