/*
 * Parses the category tree: top-level Data entries, each holding Category children. convertIndex
 * and getIndexList prepare the top level as index cells and track which entry is selected.
 * getItemList returns one entry's children, tagged as ClassifyItem cells. Every conversion changes
 * objects in place and returns the same lists.
 */
package com.obravan.necesstore.ui.classify.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseData;
import com.obravan.necesstore.ui.BaseDto;
import com.obravan.necesstore.ui.classify.ClassifyIndex;
import com.obravan.necesstore.ui.classify.ClassifyItem;
import com.obravan.necesstore.utils.AppUtils;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.ArrayList;
import java.util.List;

public class ClassifyDto extends BaseDto<List<ClassifyDto.Data>> {

    /**
     * Marks only the first entry as selected. Example: three entries come back with selected true,
     * false, false, and all have type "ClassifyIndex".
     */
    public List<Data> convertIndex() {
        if (AppUtils.isEmpty(data)) {
            return new ArrayList<>();
        }

        int i = 0;
        for (Data item : data) {
            item.convertToVo(i == 0);
            i ++;
        }
        return data;
    }

    /**
     * Tags the given entry's children as ClassifyItem cells and returns that entry's own list;
     * this is the same work as Data.convertItems.
     */
    public List<Category> convertItems(Data _data) {
        if (AppUtils.isEmpty(_data.category)) {
            return new ArrayList<>();
        }

        for (Category item : _data.category) {
            item.convert();
        }
        return _data.category;
    }

    /**
     * Returns the converted children of the first entry whose id equals categId; no data or no
     * match gives a new empty list.
     */
    public List<Category> getItemList(String categId) {
        if (AppUtils.isEmpty(data)) {
            return new ArrayList<>();
        }

        for(Data item : data) {
            if (categId.equals(item.id)) {
                return convertItems(item);
            }
        }
        return new ArrayList<>();
    }

    /**
     * Rewrites every entry's selected flag, which clears any earlier selection. Example: for ids
     * "3", "7", "9" and categId "7", only the second entry stays selected.
     */
    public List<Data> getIndexList(String categId) {
        if (AppUtils.isEmpty(data)) {
            return new ArrayList<>();
        }

        for(Data item : data) {
            item.selected = categId.equals(item.id);
        }
        return data;
    }

    public static class Data {
        @SerializedName("id")
        @Expose
        public String id;
        @SerializedName("name")
        @Expose
        public String name;
        @SerializedName("parent_id")
        @Expose
        public String parent_id;
        @SerializedName("sort")
        @Expose
        public String sort;
        @SerializedName("level")
        @Expose
        public String level;
        @SerializedName("image")
        @Expose
        public String image;
        @SerializedName("point_rate")
        @Expose
        public String point_rate;
        @SerializedName("created")
        @Expose
        public String created;
        @SerializedName("modified")
        @Expose
        public String modified;
        @SerializedName("show_flag")
        @Expose
        public String show_flag;
        @SerializedName("category")
        @Expose
        public List<Category> category;
        /**
         * Data does not extend BaseData, so it keeps its own type field for convertToVo to set.
         */
        @SerializedName("type")
        @Expose
        public String type;
        @SerializedName("selected")
        @Expose
        public boolean selected;

        public Data convertToVo(boolean selected) {
            this.type = ClassifyIndex.TYPE;
            this.selected = selected;
            return this;
        }

        /**
         * Checks for null and empty directly instead of through AppUtils.isEmpty.
         */
        public List<Category> convertItems() {
            if (category == null || category.isEmpty()) {
                return new ArrayList<>();
            }

            for(Category item : category) {
                item.convert();
            }
            return category;
        }

        public static String getName(BaseCell cell) {
            return cell.optStringParam("name");
        }

        public static String getId(BaseCell cell) {
            return cell.optStringParam("id");
        }

        public static boolean isSelected(BaseCell cell) {
            return cell.optBoolParam("selected");
        }
    }

    public static class Category extends BaseData {
        @SerializedName("id")
        @Expose
        public String id;
        @SerializedName("name")
        @Expose
        public String name;
        @SerializedName("parent_id")
        @Expose
        public String parent_id;
        @SerializedName("sort")
        @Expose
        public String sort;
        @SerializedName("level")
        @Expose
        public String level;
        @SerializedName("image")
        @Expose
        public String image;
        @SerializedName("point_rate")
        @Expose
        public String point_rate;
        @SerializedName("created")
        @Expose
        public String created;
        @SerializedName("modified")
        @Expose
        public String modified;
        @SerializedName("show_flag")
        @Expose
        public String show_flag;

        public static String getId(BaseCell cell) {
            return getString(cell, "id");
        }

        public Category convert() {
            this.type = ClassifyItem.TYPE;
            return this;
        }

        /**
         * Reads the name key straight from the cell's params, the same key that Data.getName uses.
         */
        public static String getTitle(BaseCell cell) {
            return cell.optStringParam("name");
        }

        public static String getImageUrl(BaseCell cell) {
            return getImageUrl(cell, "image");
        }

    }
}
