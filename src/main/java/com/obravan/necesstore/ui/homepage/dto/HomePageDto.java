/*
 * Maps the home page JSON response to Gson-annotated objects and turns parts of it into view data
 * for Tangram cells. Data holds the shop, categories, text labels, image labels and the top and
 * middle adverts. Its convert methods change the items in place, mostly by setting an inherited
 * type tag such as "ProductItem" or "HomePageTopBanner", and then return the same lists. TabVo
 * packs the labels, the image labels and the first middle advert into bracketed strings inside one
 * "HomePageCellView" object. Static getters on the view classes read those values back from a
 * BaseCell by key.
 */
package com.obravan.necesstore.ui.homepage.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseData;
import com.obravan.necesstore.ui.BaseDto;
import com.obravan.necesstore.utils.AppUtils;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class HomePageDto extends BaseDto<HomePageDto.Data>{
    /**
     * Root payload of the response. Any of these lists may be missing from the JSON, so the
     * converters below check for null or empty before iterating.
     */
    public static class Data {
        @Expose
        @SerializedName("shop")
        public ShopInfo shop;
        @Expose
        @SerializedName("category")
        public List<Category> category;
        @Expose
        @SerializedName("labels")
        public List<Label> mLabels;
        @Expose
        @SerializedName("image_labels")
        public List<ImageLabel> mImageLabels;
        @Expose
        @SerializedName("advert_top")
        public List<Advert_top> advert_top;
        @Expose
        @SerializedName("advert_middle")
        public List<Advert_middle> advert_middle;

        /**
         * Returns null rather than an empty list when there are no categories, so callers must
         * null-check. The titles keep category order, and a null name is added as null.
         */
        public List<String> getHomePageTitleList() {
            if (AppUtils.isEmpty(category)) return null;
            final List<String> list = new LinkedList<>();
            for (HomePageDto.Category c : category) {
                list.add(c.name);
            }
            return list;
        }

        /**
         * Needs mLabels to be non-null, position to be a valid index, and that label's product
         * list to be non-null, or it throws. Products are tagged in place and the same list is
         * returned.
         */
        public List<Product> convertLabelProduct(int position) {
            final List<Product> products = mLabels.get(position).products;
            for (Product product : products) {
                product.convertToVo();
            }
            return products;
        }

        /**
         * Empty or null input gives a new empty LinkedList. Otherwise each advert is re-tagged in
         * place and the same list is returned. Call this once per list: a second call would copy
         * "HomePageTopBanner" into linkType.
         */
        public List<Advert_top> convertAdvertTop() {
            if (advert_top == null || advert_top.isEmpty()) return new LinkedList<>();
            for (Advert_top advertTop : advert_top) {
                advertTop.convertToVo();
            }
            return advert_top;
        }

        /**
         * Gives each image label its zero-based index in list order and returns the same list
         * instance. Null or empty input gives a new ArrayList.
         */
        public List<ImageLabel> convertImageLabelsToVo() {
            if (mImageLabels == null || mImageLabels.isEmpty()) return new ArrayList<>();
            int pos = 0;
            String[] colors = new String[]{"#fbadb8", "#adc5fc", "#d2acfc"};
            for (ImageLabel imageLabel : mImageLabels) {
                imageLabel.convertToVO(pos++);
            }
            return mImageLabels;
        }

        /**
         * Folds the three lists into one TabVo, which is wrapped as a list through
         * BaseDto.createList.
         */
        public List<TabVo> convertTabBanner() {
            return BaseDto.createList(new TabVo().convert(mLabels, mImageLabels, advert_middle));
        }
    }

    /**
     * Flattened view data for one home page cell. Each list is stored as a single string, and the
     * static getters read it back from a cell using the same keys as the serialized names, so a
     * key and its serialized name must change together.
     */
    public static class TabVo extends BaseData {
        @Expose
        @SerializedName("names")
        public String names;
        @Expose
        @SerializedName("codes")
        public String codes;
        @Expose
        @SerializedName("imageLabelNames")
        public String imageLabelNames;
        @Expose
        @SerializedName("imageLabelUrls")
        public String imageLabelUrls;
        @Expose
        @SerializedName("imageLabelCodes")
        public String imageLabelCodes;
        @Expose
        @SerializedName("middleImageUrl")
        public String middleImageUrl;

        public static String getTabNames(BaseCell cell) {
            return getString(cell, "names");
        }

        public static String getImageTabNames(BaseCell cell) {
            return getString(cell, "imageLabelNames");
        }

        public static String getImageTabUrls(BaseCell cell) {
            return getString(cell, "imageLabelUrls");
        }

        public static String getImageTabCodes(BaseCell cell) {
            return getString(cell, "imageLabelCodes");
        }

        public static String getMiddleImageUrl(BaseCell cell) {
            return getString(cell, "middleImageUrl");
        }

        /**
         * Fills the fields from whichever inputs are non-empty. A field whose input is null or
         * empty stays unset. Returns this so the caller can pass the result straight to
         * createList.
         */
        public TabVo convert(List<Label> labels, List<ImageLabel> imageLabels, List<Advert_middle> middles) {
            type = "HomePageCellView";
            if (!AppUtils.isEmpty(labels)) {
                final List<String> titles = new LinkedList<>(),
                        codes = new LinkedList<>();
                for (Label label : labels) {
                    titles.add(label.name);
                    codes.add(label.code);
                }
                // List.toString gives bracketed, comma-separated text. For example, labels "New"
                // and "Hot" with codes "n" and "h" give names "[New, Hot]" and codes "[n, h]". A
                // null entry appears as "null".
                this.names = titles.toString();
                this.codes = codes.toString();
            }
            if (!AppUtils.isEmpty(imageLabels)) {
                final List<String> titles = new LinkedList<>(),
                        codes = new LinkedList<>(),
                        urls = new LinkedList<>();
                for (ImageLabel label : imageLabels) {
                    titles.add(label.name);
                    // The image label's own JSON type picks the identifier: type "1" uses id, so
                    // id 7 gives "7_1". Any other type, including null, uses code, so code "abc"
                    // with type "2" gives "abc_2".
                    if ("1".equals(label.type)) {
                        codes.add(label.id + "_" + label.type);
                    } else
                        codes.add(label.code + "_" + label.type);

                    // The names, codes and urls lists are filled in the same pass, so index i in
                    // each string refers to the same image label.
                    urls.add(label.image);
                }
                this.imageLabelNames = titles.toString();
                this.imageLabelCodes = codes.toString();
                this.imageLabelUrls = urls.toString();
            }
            if (!AppUtils.isEmpty(middles)) {
                // Only the first middle advert's image is used; the others are ignored.
                middleImageUrl = middles.get(0).image;
            }
            return this;
        }
    }

    /**
     * One product entry from a label's product list. It becomes a cell once convertToVo has set
     * its type tag.
     */
    public static class Product extends BaseData {
        @Expose
        @SerializedName("id")
        public String id;
        @Expose
        @SerializedName("image")
        public String image;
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
        @SerializedName("sale_cnt")
        public String sale_cnt;
        @Expose
        @SerializedName("name")
        public String name;
        @Expose
        @SerializedName("created")
        public String created;

        public static String getID(BaseCell cell) {
            return getString(cell, "id");
        }

        /**
         * The image is read through getImageUrl, while the other fields here use getString.
         */
        public static String getImage(BaseCell cell) {
            return getImageUrl(cell, "image");
        }

        public static String getTitle(BaseCell cell) {
            return getString(cell, "title");
        }

        public static String getPrice(BaseCell cell) {
            return getString(cell, "price");
        }

        public static String getOldPrice(BaseCell cell) {
            return getString(cell, "old_price");
        }

        public static String getPayCount(BaseCell cell) {
            return getString(cell, "sale_cnt");
        }

        public static String getName(BaseCell cell) {
            return getString(cell, "name");
        }


        /**
         * Sets the inherited type tag to "ProductItem". convertLabelProduct calls this for every
         * product of the chosen label.
         */
        public void convertToVo() {
            type = "ProductItem";
        }
    }

    /**
     * A top-level category. It does not extend BaseData, so it carries no type tag itself. Its
     * nested list and its banner are converted into tagged items instead.
     */
    public static class Category {
        @Expose
        @SerializedName("id")
        public String id;
        @Expose
        @SerializedName("parent_id")
        public String parent_id;
        @Expose
        @SerializedName("image")
        public String image;
        @Expose
        @SerializedName("show_flag")
        public String show_flag;
        @Expose
        @SerializedName("sort")
        public String sort;
        @Expose
        @SerializedName("level")
        public String level;
        @Expose
        @SerializedName("point_rate")
        public String point_rate;
        @Expose
        @SerializedName("created")
        public String created;
        @Expose
        @SerializedName("modified")
        public String modified;
        @Expose
        @SerializedName("name")
        public String name;
        @Expose
        @SerializedName("category")
        public List<CategoryInner> category;

        /**
         * Returns null when there are no subcategories. Otherwise it tags each subcategory in
         * place and returns the same list.
         */
        public List<CategoryInner> convert() {
            if (AppUtils.isEmpty(category)) return null;
            for (CategoryInner categoryInner : category) {
                categoryInner.convert();
            }
            return category;
        }

        /**
         * Builds a one-off banner from the category image. convertToVo runs first, so linkType
         * gets the new object's starting type value before type becomes "HomePageTopBanner". Only
         * image is set; the other advert fields stay null.
         */
        public List<Advert_top> convertBanner() {
            final Advert_top advert_top = new Advert_top();
            advert_top.convertToVo();
            advert_top.image = this.image;
            return BaseDto.createList(advert_top);
        }
    }

    /**
     * A subcategory. convert gives it the same "ProductItem" tag as Product.
     */
    public static class CategoryInner extends BaseData {
        @Expose
        @SerializedName("id")
        public String id;
        @Expose
        @SerializedName("parent_id")
        public String parent_id;
        @Expose
        @SerializedName("image")
        public String image;
        @Expose
        @SerializedName("show_flag")
        public String show_flag;
        @Expose
        @SerializedName("sort")
        public String sort;
        @Expose
        @SerializedName("level")
        public String level;
        @Expose
        @SerializedName("point_rate")
        public String point_rate;
        @Expose
        @SerializedName("created")
        public String created;
        @Expose
        @SerializedName("modified")
        public String modified;
        @Expose
        @SerializedName("name")
        public String name;

        public void convert() {
            type = "ProductItem";
        }
    }

    /**
     * A top banner advert. It has no declared type field, so convertToVo works on the type
     * inherited from BaseData.
     */
    public static class Advert_top extends BaseData {
        @Expose
        @SerializedName("id")
        public String id;
        @Expose
        @SerializedName("location")
        public String location;
        @Expose
        @SerializedName("name")
        public String name;
        @Expose
        @SerializedName("image")
        public String image;
        @Expose
        @SerializedName("linkType")
        public String linkType;
        @Expose
        @SerializedName("content")
        public String content;
        @Expose
        @SerializedName("product_ids")
        public String product_ids;
        @Expose
        @SerializedName("sort")
        public String sort;
        @Expose
        @SerializedName("show_flag")
        public String show_flag;
        @Expose
        @SerializedName("created")
        public String created;
        @Expose
        @SerializedName("modified")
        public String modified;

        public static String getLinkType(BaseCell cell) {
            return getString(cell, "linkType");
        }

        public static String getProductIds(BaseCell cell) {
            return getString(cell, "product_ids");
        }

        public static String getName(BaseCell cell) {
            return getString(cell, "name");
        }

        /**
         * Keeps the incoming type value in linkType, then replaces type with the banner tag.
         * Running it twice would overwrite linkType with "HomePageTopBanner".
         */
        public void convertToVo() {
            linkType = type;
            type = "HomePageTopBanner";
        }

        public static String getImage(BaseCell cell) {
            return getImageUrl(cell, "image");
        }

        /**
         * Reads the content parameter straight from the cell instead of going through the BaseData
         * helpers.
         */
        public static String getContent(BaseCell cell) {
            return cell.optStringParam("content");
        }
    }

    /**
     * A text label. Its products come from the JSON key "product" and are tagged only by
     * convertLabelProduct.
     */
    public static class Label {
        @Expose
        @SerializedName("id")
        public String id;
        @Expose
        @SerializedName("name")
        public String name;
        @Expose
        @SerializedName("image")
        public String image;
        @Expose
        @SerializedName("code")
        public String code;
        @Expose
        @SerializedName("show_flag")
        public String show_flag;
        @Expose
        @SerializedName("sort")
        public String sort;
        @Expose
        @SerializedName("first_know")
        public String first_know;
        @Expose
        @SerializedName("created")
        public String created;
        @Expose
        @SerializedName("modified")
        public String modified;
        @Expose
        @SerializedName("product")
        public List<Product> products;
    }

    /**
     * An image label. Its type field holds the JSON value that TabVo.convert checks when choosing
     * between id and code.
     */
    public static class ImageLabel {
        @Expose
        @SerializedName("id")
        public String id;
        @Expose
        @SerializedName("name")
        public String name;
        @Expose
        @SerializedName("image")
        public String image;
        @Expose
        @SerializedName("code")
        public String code;
        @Expose
        @SerializedName("show_flag")
        public String show_flag;
        @Expose
        @SerializedName("sort")
        public String sort;
        @Expose
        @SerializedName("first_know")
        public String first_know;
        @Expose
        @SerializedName("created")
        public String created;
        @Expose
        @SerializedName("modified")
        public String modified;
        @Expose
        @SerializedName("type")
        public String type;
        @Expose
        @SerializedName("position")
        public int position;

        public static String getName(BaseCell cell) {
            return cell.optStringParam("name");
        }

        public static String getImageUrl(BaseCell cell) {
            return cell.optStringParam("image");
        }

        /**
         * The cell's position parameter picks one of three backgrounds: 0 is pink, 1 is blue and 2
         * is purple. Any other position throws ArrayIndexOutOfBoundsException.
         */
        public static int getTextBgDrawableRes(BaseCell cell) {
            final Integer[] drawables = new Integer[]{R.drawable.bg_pink_radius_bottom_8,
                    R.drawable.bg_blue_radius_bottom_8, R.drawable.bg_purple_radius_bottom_8};
            final int position = cell.optIntParam("position");
            return drawables[position];
        }

        public static String getCode(BaseCell cell) {
            return cell.optStringParam("code");
        }

        /**
         * Returns the same instance unchanged; the index passed in is not stored.
         */
        ImageLabel convertToVO(int pos) {
            return this;
        }

    }

    /**
     * A cell item carrying only an image, which is read back through the BaseData getImageUrl
     * helper.
     */
    public static class ImageProductLabel extends BaseData {
        public static String getImage(BaseCell cell) {
            return getImageUrl(cell, "image");
        }

        @Expose
        @SerializedName("image")
        public String image;

    }

    /**
     * A middle advert. Of its fields, only image is read here, and only from the first advert, by
     * TabVo.convert.
     */
    public static class Advert_middle {
        @Expose
        @SerializedName("id")
        public String id;
        @Expose
        @SerializedName("location")
        public String location;
        @Expose
        @SerializedName("name")
        public String name;
        @Expose
        @SerializedName("image")
        public String image;
        @Expose
        @SerializedName("type")
        public String type;
        @Expose
        @SerializedName("content")
        public String content;
        @Expose
        @SerializedName("product_ids")
        public String product_ids;
        @Expose
        @SerializedName("sort")
        public String sort;
        @Expose
        @SerializedName("show_flag")
        public String show_flag;
        @Expose
        @SerializedName("created")
        public String created;
        @Expose
        @SerializedName("modified")
        public String modified;
    }

    /**
     * Shop details kept as plain strings, including the coordinates and distance, which are not
     * parsed here. The JSON "status" value is mapped to statusX.
     */
    public static class ShopInfo {
        @Expose
        @SerializedName("id")
        public String id;
        @Expose
        @SerializedName("name")
        public String name;
        @Expose
        @SerializedName("code")
        public String code;
        @Expose
        @SerializedName("image")
        public String image;
        @Expose
        @SerializedName("contact")
        public String contact;
        @Expose
        @SerializedName("telephone")
        public String telephone;
        @Expose
        @SerializedName("latitude")
        public String latitude;
        @Expose
        @SerializedName("longitude")
        public String longitude;
        @Expose
        @SerializedName("detail")
        public String detail;
        @Expose
        @SerializedName("distance")
        public String distance;
        @Expose
        @SerializedName("city_id")
        public String cityId;
        @Expose
        @SerializedName("city_name")
        public String cityName;
        @Expose
        @SerializedName("region_id")
        public String regionId;
        @Expose
        @SerializedName("region_name")
        public String regionName;
        @Expose
        @SerializedName("type")
        public String type;
        @Expose
        @SerializedName("admin_id")
        public String adminId;
        @Expose
        @SerializedName("status")
        public String statusX;
        @Expose
        @SerializedName("open_time")
        public String openTime;
        @Expose
        @SerializedName("created")
        public String created;
        @Expose
        @SerializedName("modified")
        public String modified;
    }
}
