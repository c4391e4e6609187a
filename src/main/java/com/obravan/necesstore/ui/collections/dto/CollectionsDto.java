/*
 * Maps the "my collections" response into Tangram cells. The server's rows are parsed into Data,
 * and convert() tags each row with a cell type so Tangram renders it as a CollectionItem. Item
 * views then read fields back from the BaseCell through Data's static getters. Those getters look
 * values up by the same keys as the @SerializedName annotations, so a renamed JSON key has to be
 * changed in both places.
 */
package com.obravan.necesstore.ui.collections.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseData;
import com.obravan.necesstore.ui.BaseDto;
import com.obravan.necesstore.utils.AppUtils;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.List;

/**
 * 我的收藏: data is the list of collected products, one row per collection.
 */
public class CollectionsDto extends BaseDto<List<CollectionsDto.Data>> {

    /**
     * Tags every row as a CollectionItem cell and returns the same list; null when there is none.
     */
    public List<Data> convert() {
        // A null or empty list returns null rather than an empty list, so callers must null-check
        // the result.
        if (AppUtils.isEmpty(data)) {
            return null;
        }
        // The rows are tagged in place, and the same list object is returned, not a copy.
        for (Data datum : data) {
            datum.convert();
        }
        return data;
    }

    public static class Data extends BaseData {
        /**
         * The collection's own id, the one delMyCollection takes.
         */
        @Expose
        @SerializedName("id")
        public String id;

        /**
         * The product's id, which is distinct from the collection row id above.
         */
        @Expose
        @SerializedName("product_id")
        public String product_id;

        @Expose
        @SerializedName("name")
        public String name;

        @Expose
        @SerializedName("image")
        public String image;

        @Expose
        @SerializedName("price")
        public String price;

        /**
         * The type must match the name Tangram registers for the collection item view, or the row
         * will not render as that cell.
         */
        public void convert() {
            this.type = "CollectionItem";
        }

        public static String getId(BaseCell cell) {
            return getString(cell, "id");
        }

        public static String getProductId(BaseCell cell) {
            return getString(cell, "product_id");
        }

        public static String getName(BaseCell cell) {
            return getString(cell, "name");
        }

        /**
         * The image goes through getImageUrl instead of getString, unlike the other fields.
         */
        public static String getImage(BaseCell cell) {
            return getImageUrl(cell, "image");
        }

        public static String getPrice(BaseCell cell) {
            return getString(cell, "price");
        }
    }
}
