/*
 * Builds a one-element list of product records for the evaluate screen and reads the same product
 * fields back out of a Tangram BaseCell.
 */
package com.obravan.necesstore.ui.evaluate.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseData;
import com.obravan.necesstore.ui.BaseDto;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.List;

public class EvaluateDto extends BaseDto {

    public static class Product extends BaseData {

        @Expose
        @SerializedName("image")
        public String image;

        @Expose
        @SerializedName("name")
        public String name;

        /**
         * Reads by the keys image and name, which match the serialized names of the fields, so the
         * two must change together.
         */
        public static String getProductImage(BaseCell cell) {
            return getString(cell, "image");
        }

        public static String getName(BaseCell cell) {
            return getString(cell, "name");
        }

        public void convert(String name, String image) {
             // Tags the record with type EvaluateProduct before filling its fields.
             this.type = "EvaluateProduct";
             this.name = name;
             this.image = image;
        }
    }

    public List<Product> convertProduct(String name, String image) {
        Product product = new Product();
        product.convert(name, image);
        return createList(product);
    }
}
