/*
 * Models the product-detail response that Gson fills through the @Expose fields, and turns it into
 * per-section view objects for a cell-based page. Most Data.convert* methods wrap one section in a
 * single-item list tagged with a type string, while the static getters on the VO classes read the
 * same serialized keys back out of a rendered cell. Data also holds the mutable state behind the
 * option picker and coupon dialog: the selected coupon id and name, the composed coupon list, and
 * the chosen Union, which getStock, getPrice and the union-id getters read. Order matters:
 * getCouponsForAdapter must run before setCouponChecked, and mSelectUnion is set only by
 * initOption or by a getSelectOptions call that finds a matching union.
 */
package com.obravan.necesstore.ui.product.product.dto;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.log.Logger;
import com.obravan.necesstore.page.dialog.ProductCouponsDialog;
import com.obravan.necesstore.ui.BaseData;
import com.obravan.necesstore.ui.BaseDto;
import com.obravan.necesstore.ui.address.dto.AddressDto;
import com.obravan.necesstore.utils.AppUtils;
import com.obravan.necesstore.utils.ToastManager;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

public class ProductDto extends BaseDto<ProductDto.Data> {


    /**
     * Writes straight through to data.product, so both the parsed data and its product must be
     * present before this is called.
     */
    public void setCollectionStatusChanged(boolean isCollection) {
        this.data.product.setHas_collection(isCollection);
    }

    /**
     * Serves as the dialog's data source through IData, so the coupon list and the current coupon
     * choice live here rather than in the dialog.
     */
    public static class Data implements ProductCouponsDialog.IData {

        @Expose
        @SerializedName("product")
        public Product product;
        @Expose
        @SerializedName("product_image")
        public List<ProductImage> mProductImage;
        @Expose
        @SerializedName("address")
        public AddressDto.Data address;
        @Expose
        @SerializedName("product_evaluate")
        public List<ProductEvaluate> mProductEvaluate;
        @Expose
        @SerializedName("product_option_group")
        public List<ProductOptionGroup> mProductOptionGroup;
        @Expose
        @SerializedName("product_model")
        public List<ProductModel> mProductModel;
        @Expose
        @SerializedName("coupon")
        public List<Coupon> coupon;
        @Expose
        @SerializedName("union")
        public List<Union> union;
        /**
         * "-1" is the no-coupon sentinel, paired with the label below; setCouponChecked returns
         * both to these values before it searches for a match.
         */
        private String mSelectedCouponId = "-1";
        private String mSelectedCouponName = "不使用";
        /**
         * Built only by getCouponsForAdapter; setCouponChecked iterates this list, so the adapter
         * list has to be requested first.
         */
        private List<ProductCouponsDialog.IData.ICoupon> mComposCouponList;
        /**
         * The Union (price, stock, bar code) for the current option choice; null until initOption
         * or a matching getSelectOptions sets it. getStock and getPrice fall back to product
         * fields while it is null, but getUnionProductId and getProduct_union_id read it directly.
         */
        private Union mSelectUnion;


        /**
         * Returns null when there are no gallery images, so the banner section is dropped even if
         * the product has a video.
         */
        public List<TopBannerVO> convertToTopBannerVO() {
            if (AppUtils.isEmpty(mProductImage))
                return null;
            List<String> images = new ArrayList<>();
            for (ProductImage image : mProductImage) {
                images.add(image.image);
            }

            // Always holds exactly three entries, possibly null ones, which is the size
            // TopBannerVO.convertDtoToVo requires before it copies the activity images.
            List<String> act = new ArrayList<>();
            act.add(this.product.activity_image_1);
            act.add(this.product.activity_image_2);
            act.add(this.product.activity_image_3);
            return createList(
                    new TopBannerVO()
                            .convertDtoToVo(images, this.product.video, this.product.image, act)
            );
        }

        /**
         * Reuses the parsed product itself as the view object: its deserialized type field is
         * overwritten with "ProductInfo" in place, and the same instance is returned.
         */
        public List<Product> convertToBasicVo() {
            List<Product> productList = new ArrayList<>();
            this.product.convertToBasicVO();
            productList.add(this.product);
            return productList;
        }

        /**
         * Merges address data and product counters into one delivery cell; both address and
         * product must be non-null here.
         */
        public List<LocationVO> convertToLocationVo() {
            List<LocationVO> locationVOList = new ArrayList<>();
            LocationVO locationVO = new LocationVO();
            locationVO.type = "ProductDelivery";
            locationVO.location = address.address;
            locationVO.addressId = address.id;
            locationVO.saleCount = product.sale_cnt;
            locationVO.evaluate_count = product.evaluate_count;
            locationVO.evaluate_good_per = product.evaluate_good_per;
            // Coupon names joined by spaces, e.g. coupons "A" and "B" give "A B ".
            locationVO.promotion = getCouponsForVO();
            locationVOList.add(locationVO);
            return locationVOList;
        }

        public List<SelectionVO> convertToSelectionVo() {
            List<SelectionVO> selectionVOList = new ArrayList<>();
            SelectionVO selectionVO = new SelectionVO();
            selectionVO.convertDtoToVo(this);
            selectionVOList.add(selectionVO);
            return selectionVOList;
        }

        /**
         * Converts the evaluations in place and returns the same list, so the cells share the
         * parsed objects; null when there are none.
         */
        public List<ProductEvaluate> convertToEvaluationVO() {
            if (AppUtils.isEmpty(mProductEvaluate))
                return null;
            for (ProductEvaluate evaluate : mProductEvaluate) {
                evaluate.convert();
            }
            return mProductEvaluate;
        }

        public List<HtmlVO> convertHtmlVO() {
            List<HtmlVO> htmlVOList = new ArrayList<>();
            HtmlVO htmlVO = new HtmlVO();
            htmlVO.convert(product.description);
            htmlVOList.add(htmlVO);
            return htmlVOList;
        }

        /**
         * Each name is followed by one space, so the result keeps a trailing space; an absent or
         * empty coupon list yields "".
         */
        private String getCouponsForVO() {
            if (coupon == null || coupon.isEmpty()) return "";
            StringBuilder builder = new StringBuilder();
            for (Coupon coupon1 : this.coupon) {
                builder.append(coupon1.name).append(" ");
            }
            return builder.toString();
        }

        /**
         * Creates a new LinkedList on each call, but it holds the same Coupon objects, so check
         * flags set through setCouponChecked live on the coupons and survive a rebuild of the
         * list.
         */
        @Override
        public List<ProductCouponsDialog.IData.ICoupon> getCouponsForAdapter() {
            mComposCouponList = new LinkedList<>();
            mComposCouponList.addAll(coupon);
            return mComposCouponList;
        }

        /**
         * Returns false without touching anything when the id is already selected, letting the
         * caller skip a refresh. Otherwise it clears the selection, then checks only the coupon
         * whose id matches. Example: selected "3", tap "5": coupon 3 is unchecked, 5 is checked,
         * the selection becomes "5" and true is returned; tapping "5" again returns false. An id
         * that matches no coupon unchecks all of them and leaves the defaults.
         */
        @Override
        public boolean setCouponChecked(String id) {
            if (Objects.equals(mSelectedCouponId, id)) return false;
            mSelectedCouponId = "-1";
            mSelectedCouponName = "不使用";
            for (ProductCouponsDialog.IData.ICoupon coupon1 : mComposCouponList) {
                boolean tag = Objects.equals(id, coupon1.getId());
                coupon1.setSelected(tag);
                if (tag) {
                    mSelectedCouponId = coupon1.getId();
                    mSelectedCouponName = coupon1.getName();
                }
            }
            return true;
        }

        @Override
        public String getSelectedCouponId() {
            return mSelectedCouponId;
        }

        @Override
        public String getSelectedCouponName() {
            return mSelectedCouponName;
        }

        /**
         * Makes the first union the default choice and marks its options. product_union holds
         * option ids joined by ':', one per group in group order: "12:30" selects option 12 in
         * group 0 and option 30 in group 1, unselecting their siblings. Returns the product name
         * when there are no unions, otherwise the weight and bar code line of the first union.
         */
        public String initOption() {

            if (AppUtils.isEmpty(union)) return product.name;
            mSelectUnion = union.get(0);
            String options = mSelectUnion.product_union;
            String[] option = options.split(":");
            for (int i = 0; i < option.length; i++) {
                String optionId = option[i];
                // The i-th id segment is paired with the i-th option group by position, so the
                // union string and the group list must share the same order.
                List<Product_option> product_options = mProductOptionGroup.get(i).product_option;
                if (AppUtils.isNotEmpty(product_options)) {
                    for (Product_option product_option : product_options) {
                        product_option.setSelected(product_option.id.equals(optionId));
                    }
                }
            }
            return String.format("重量：%sKG 商品编号：%s", union.get(0).weight, union.get(0).bar_code);
        }

        /**
         * Joins the selected option ids in group order with ':' and drops the final colon, e.g.
         * "12:" + "30:" gives "12:30:" and then "12:30". That key is compared exactly with each
         * union's product_union; the first match becomes mSelectUnion and its weight and bar code
         * line is returned. With no match it returns null and the previous mSelectUnion stays.
         */
        public String getSelectOptions() {
            StringBuilder options = new StringBuilder();
            for (ProductOptionGroup group : mProductOptionGroup) {
                for (Product_option option : group.product_option) {
                    if (!option.isSelected)
                        continue;
                    options.append(option.id).append(":");
                }
            }
            String value = options.toString().trim();
            String option = value.substring(0, value.length() - 1);
            for (Union union1 : union) {
                if (!union1.product_union.equals(option))
                    continue;
                mSelectUnion = union1;
                return String.format("重量：%sKG 商品编号：%s", union1.weight, union1.bar_code);
            }
            return null;
        }

        /**
         * Stops at the first group with no selected option, shows a prompt naming that group, and
         * returns false; true only when every group has a selection.
         */
        public boolean checkSelectAllOptions() {
            for (ProductOptionGroup group : mProductOptionGroup) {
                if (!group.hasSelected()) {
                    ToastManager.getInstance().show("请选择 " + group.name);
                    return false;
                }
            }
            return true;
        }

        /**
         * Gives radio behaviour inside one group: exactly the option whose id matches is selected
         * there, other groups are untouched, and an unknown groupId changes nothing.
         */
        public void setSelectedOption(String groupId, String productId) {
            for (ProductOptionGroup group : mProductOptionGroup) {
                if (!group.id.equals(groupId))
                    continue;
                for (Product_option option : group.product_option) {
                    option.setSelected(option.id.equals(productId));
                }
            }
        }

        /**
         * Reads the stock of the selected union, or of the product while none is selected; a
         * non-numeric stock string makes Integer.parseInt throw NumberFormatException.
         */
        public int getStock() {
            return Integer.parseInt(
                    mSelectUnion == null
                            ? product.stock
                            : mSelectUnion.stock
            );
        }

        public String getPrice() {
            return mSelectUnion == null
                    ? product.price
                    : mSelectUnion.price;
        }

        public String getProductId() {
            return product.id;
        }

        /**
         * Reads mSelectUnion directly, so a union must have been selected first.
         */
        public String getUnionProductId() {
            return mSelectUnion.product_id;
        }


        /**
         * Searches the union list for the first entry whose product_union equals the selected one
         * and returns its id; null when none matches.
         */
        public String getProduct_union_id() {
            for (Union union1 : union) {
                if (Objects.equals(union1.product_union, mSelectUnion.product_union)) {
                    return union1.id;
                }
            }
            return null;
        }

        public boolean hasNoCoupons() {
            return AppUtils.isEmpty(coupon);
        }
    }

    /**
     * Summary cell for the option picker; each field is serialized under a constant key that the
     * static getters read back from the cell.
     */
    public static class SelectionVO extends BaseData {
        private static final String HINT = "hint";
        @Expose
        @SerializedName(HINT)
        public String hint;
        private static final String SELECTION = "selection";
        @Expose
        @SerializedName(SELECTION)
        public String selection;
        private static final String PARAMETERS = "parameters";
        @Expose
        @SerializedName(PARAMETERS)
        public String parameters;

        private static final String IMAGE_LIST = "imgList";
        @Expose
        @SerializedName(IMAGE_LIST)
        public List<String> imgList;

        public static String getHint(BaseCell cell) {
            return cell.optStringParam(HINT);
        }

        public static String getSelection(BaseCell cell) {
            return cell.optStringParam(SELECTION);
        }

        public static String getParameters(BaseCell cell) {
            return cell.optStringParam(PARAMETERS);
        }

        /**
         * Builds the summary text from the option groups. Example: groups "A" with 3 options and
         * "B" with 2 give hint "共3种A2种B可选" and selection "选择 AB". Only the first group's non-empty
         * option images go into imgList. parameters concatenates the model keys with no separator;
         * model values are not used.
         */
        public void convertDtoToVo(Data data) {
            type = "ProductSelection";
            List<ProductOptionGroup> mProductOptionGroup = data.mProductOptionGroup;
            // With no option groups, hint, selection and imgList stay null.
            if (mProductOptionGroup != null && !mProductOptionGroup.isEmpty()) {
                this.imgList = new ArrayList<>();
                List<Product_option> options = mProductOptionGroup.get(0).product_option;
                if (options != null && !options.isEmpty()) {
                    for (Product_option option : options) {
                        if (!TextUtils.isEmpty(option.image)) {
                            this.imgList.add(option.image);
                        }
                    }
                }
                StringBuilder builder = new StringBuilder();
                builder.append("选择 ");
                StringBuilder hintBuilder = new StringBuilder();
                hintBuilder.append("共");
                for (ProductOptionGroup group : mProductOptionGroup) {
                    String name = group.name;
                    List<Product_option> option = group.product_option;
                    int count = option == null ? 0 : option.size();
                    hintBuilder.append(String.format(Locale.CHINA, "%d种%s", count, name));
                    builder.append(name);
                }
                hintBuilder.append("可选");

                this.hint = hintBuilder.toString();
                this.selection = builder.toString();
            }
            // Runs whether or not option groups exist, so parameters can be set on its own.
            List<ProductModel> mProductModel = data.mProductModel;
            if (mProductModel != null && !mProductModel.isEmpty()) {
                StringBuilder builder = new StringBuilder();
                for (ProductModel model : mProductModel) {
                    builder.append(model.key);
                }
                parameters = builder.toString();
            }

        }

        /**
         * Reads the list back as its serialized string rather than a JSON array.
         */
        public static List<String> getImageList(BaseCell cell) {
            String list = cell.optStringParam(IMAGE_LIST);
            if (TextUtils.isEmpty(list))
                return new ArrayList<>();
            // strip the surrounding brackets of the serialized list
            list = list.substring(1, list.length() - 1);
            // Splits on commas only, so "[a, b]" gives "a" and " b" with the space kept;
            // Arrays.asList returns a fixed-size list.
            return Arrays.asList(list.split(","));
        }
    }

    /**
     * Gallery cell: images, video with its cover, and three activity images, all read back by key.
     */
    public static class TopBannerVO extends BaseData {

        private static final String IMG_LIST = "imgList";
        @Expose
        @SerializedName(IMG_LIST)
        public List<String> imgList;
        private static final String VIDEO = "video";
        @Expose
        @SerializedName(VIDEO)
        public String video;

        private static final String COVER = "cover";
        @Expose
        @SerializedName(COVER)
        public String cover;

        private static final String IMAGE_1 = "actImage1";
        @Expose
        @SerializedName(IMAGE_1)
        public String actImage1;

        private static final String IMAGE_2 = "actImage2";
        @Expose
        @SerializedName(IMAGE_2)
        public String actImage2;

        private static final String IMAGE_3 = "actImage3";
        @Expose
        @SerializedName(IMAGE_3)
        public String actImage3;


        /**
         * The activity images are copied only when exactly three are given; returns this so the
         * result can be passed straight to createList.
         */
        public TopBannerVO convertDtoToVo(List<String> imgs, String video, String cover, List<String> act) {
            type = "ProductTopBanner";
            this.imgList = imgs;
            this.video = video;
            this.cover = cover;
            if (act != null && act.size() == 3) {
                this.actImage1 = act.get(0);
                this.actImage2 = act.get(1);
                this.actImage3 = act.get(2);
            }
            return this;
        }

        public static String getImgList(BaseCell cell) {
            return cell.optStringParam(IMG_LIST);
        }

        public static String getImgAct1(BaseCell cell) {
            return cell.optStringParam(IMAGE_1);
        }

        public static String getImgAct2(BaseCell cell) {
            return cell.optStringParam(IMAGE_2);
        }

        public static String getImgAct3(BaseCell cell) {
            return cell.optStringParam(IMAGE_3);
        }

        public static String getVideo(BaseCell cell) {
            return cell.optStringParam(VIDEO);
        }
        public static String getVideoCover(BaseCell cell){
            return cell.optStringParam(COVER);
        }


        /**
         * Unlike getImgList, reads the param as a JSONArray; entries are logged and collected in
         * order, and an entry whose read throws JSONException is logged and skipped. An absent
         * param yields an empty list.
         */
        public static List<String> getImages(BaseCell cell) {
            JSONArray images = cell.optJsonArrayParam(IMG_LIST);
            List<String> imgList = new LinkedList<>();
            if (images != null) {
                int len = images.length();
                for (int i = 0; i < len; i++) {
                    try {
                        String str = (String) images.get(i);
                        Logger.d("image: " + str);
                        imgList.add(str);
                    } catch (JSONException e) {
                        Logger.d(e.getMessage());
                    }
                }
            }
            Logger.d("list: " + imgList);
            return imgList;
        }
    }

    /**
     * Reads only the "title" and "more" keys from a cell.
     */
    public static class TitleBarVO extends BaseData {
        public static String getTitle(BaseCell cell) {
            return cell.optStringParam("title");
        }

        public static String getMoreText(BaseCell cell) {
            return cell.optStringParam("more");
        }
    }

    public static class Product_option {
        @Expose
        @SerializedName("id")
        public String id;
        @Expose
        @SerializedName("name")
        public String name;
        @Expose
        @SerializedName("image")
        public String image;
        private boolean isSelected;

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }

    /**
     * A named set of options; at most one is selected at a time through setSelectedOption and
     * initOption.
     */
    public static class ProductOptionGroup {
        @Expose
        @SerializedName("id")
        public String id;
        @Expose
        @SerializedName("name")
        public String name;
        @Expose
        @SerializedName("product_option")
        public List<Product_option> product_option;
        private boolean isSelected;

        /**
         * True once any option in the group is selected; iterates product_option directly, so the
         * list must be present.
         */
        public boolean hasSelected() {
            for (Product_option option : product_option) {
                if (option.isSelected())
                    return true;
            }
            return false;
        }
    }

    /**
     * Server product record; every field is a string except evaluate_count and has_collection. The
     * static getters read cells built from this object.
     */
    public static class Product {
        @Expose
        @SerializedName("id")
        public String id;
        @Expose
        @SerializedName("category_id")
        public String category_id;
        @Expose
        @SerializedName("p_category_id")
        public String p_category_id;
        @Expose
        @SerializedName("name")
        public String name;
        @Expose
        @SerializedName("code")
        public String code;
        @Expose
        @SerializedName("price")
        public String price;
        @Expose
        @SerializedName("stock")
        public String stock;
        @Expose
        @SerializedName("sort")
        public String sort;
        @Expose
        @SerializedName("title")
        public String title;
        @Expose
        @SerializedName("description")
        public String description;
        @Expose
        @SerializedName("recommend_content")
        public String recommend_content;
        @Expose
        @SerializedName("ensure_content")
        public String ensure_content;
        @Expose
        @SerializedName("shipping_content")
        public String shipping_content;
        @Expose
        @SerializedName("return_content")
        public String return_content;
        @Expose
        @SerializedName("image")
        public String image;
        @Expose
        @SerializedName("video")
        public String video;
        @Expose
        @SerializedName("modified")
        public String modified;
        @Expose
        @SerializedName("created")
        public String created;
        @Expose
        @SerializedName("old_price")
        public String old_price;
        @Expose
        @SerializedName("mix_price")
        public String mix_price;
        @Expose
        @SerializedName("max_price")
        public String max_price;
        @Expose
        @SerializedName("type")
        public String type;
        @Expose
        @SerializedName("shipping_type")
        public String shipping_type;
        @Expose
        @SerializedName("weight")
        public String weight;
        @Expose
        @SerializedName("sale_cnt")
        public String sale_cnt;
        @Expose
        @SerializedName("points")
        public String points;
        @Expose
        @SerializedName("status")
        public String status;
        @Expose
        @SerializedName("label_ids")
        public String label_ids;
        @Expose
        @SerializedName("activity_image_1")
        public String activity_image_1;
        @Expose
        @SerializedName("activity_image_2")
        public String activity_image_2;
        @Expose
        @SerializedName("activity_image_3")
        public String activity_image_3;

        @Expose
        @SerializedName("evaluate_good_per")
        public String evaluate_good_per;
        @Expose
        @SerializedName("evaluate_count")
        public int evaluate_count;
        @Expose
        @SerializedName("has_collection")
        public boolean has_collection;

        @Expose
        @SerializedName("share_cnt")
        public String share_cnt;
        @Expose
        @SerializedName("zan_cnt")
        public String zan_cnt;

        /**
         * Reads the "name" key, the same key as getName.
         */
        public static String getTitle(BaseCell cell) {
            return cell.optStringParam("name");
        }

        private static final String NAME = "name";
        public static String getName(BaseCell cell) {
            return cell.optStringParam(NAME);
        }
        private static final String ZAN_COUNT = "zan_cnt";
        public static String getZanCount(BaseCell cell) {
            return cell.optStringParam(ZAN_COUNT);
        }
        private static final String PRICE = "price";
        private static final String ORIGINAL_PRICE = "old_price";
        public static String getPrice(BaseCell cell) {
            return cell.optStringParam(PRICE);
        }

        public static String getOriginalPrice(BaseCell cell) {
            return cell.optStringParam(ORIGINAL_PRICE);
        }

        /**
         * Parses the string id, logs and returns 0 when it is not numeric or absent, e.g. "42"
         * gives 42 and "abc" gives 0.
         */
        public int getId() {
            try {
                return Integer.parseInt(id);
            } catch (NumberFormatException e) {
                Logger.e(e.getMessage());
            }
            return 0;
        }

        public void setHas_collection(boolean has_collection) {
            this.has_collection = has_collection;
        }

        public static String getShippingContent(BaseCell cell) {
            return cell.optStringParam("shipping_content");
        }

        public static String getReturnContent(BaseCell cell) {
            return cell.optStringParam("return_content");
        }
        public static String getRecommendContent(BaseCell cell){
            return cell.optStringParam("recommend_content");
        }

        private static final String EVALUATE_GOOD_PER = "evaluate_good_per";
        public static String getEvaluateGoodPer(BaseCell cell){
            return cell.optStringParam(EVALUATE_GOOD_PER);
        }

        private static final String SALE_COUNT = "sale_cnt";
        public static String getSaleCnt(BaseCell cell){
            return cell.optStringParam(SALE_COUNT);
        }

        /**
         * Overwrites the deserialized type field with the cell type used for the info section.
         */
        public void convertToBasicVO() {
            type = "ProductInfo";
        }

        /**
         * Prints only the description.
         */
        @Override
        public String toString() {
            return String.format("description: %s",description);
        }
    }


    public static class ProductImage {
        @Expose
        @SerializedName("id")
        public String id;
        @Expose
        @SerializedName("product_id")
        public String product_id;
        @Expose
        @SerializedName("image")
        public String image;
        @Expose
        @SerializedName("sort")
        public String sort;
        @Expose
        @SerializedName("modified")
        public String modified;
        @Expose
        @SerializedName("created")
        public String created;
    }

    public static class ProductModel {
        @Expose
        @SerializedName("key")
        public String key;
        @Expose
        @SerializedName("value")
        public String value;
    }

    public static class EvaluateReply {
        @Expose
        @SerializedName("user_name")
        public String user_name;
        @Expose
        @SerializedName("content")
        public String content;
        @Expose
        @SerializedName("created")
        public String created;
        @Expose
        @SerializedName("user_image")
        public String user_image;

        /**
         * Formats one reply as "user:content".
         */
        public String getReply() {
            return String.format(Locale.CHINA, "%s:%s", user_name, content);
        }
    }

    /**
     * One review, used directly as a cell after convert() sets its type.
     */
    public static class ProductEvaluate extends BaseData {
        private static final String IMG_URL = "user_image";
        @Expose
        @SerializedName(IMG_URL)
        public String user_image;
        @Expose
        @SerializedName("id")
        public String id;
        private static final String NAME = "user_name";
        @Expose
        @SerializedName(NAME)
        public String user_name;
        private static final String DATE = "created";
        @Expose
        @SerializedName(DATE)
        public String created;
        private static final String EVALUATION = "content";
        @Expose
        @SerializedName(EVALUATION)
        public String content;
        @Expose
        @SerializedName("evaluate_reply")
        public List<EvaluateReply> mEvaluate_reply;
        @Expose
        @SerializedName("show_reply")
        public boolean show_reply;
        @Expose
        @SerializedName("star")
        public String star;
        private static final String REPLY = "reply";
        @Expose
        @SerializedName(REPLY)
        public String reply;
        @Expose
        @SerializedName("evaluate_image")
        public List<String> evaluate_image;

        public static String getImgUrl(BaseCell cell) {
            return getImageUrl(cell, IMG_URL);
        }

        /**
         * Defaults to 5 when the value is absent per AppUtils.isNull or not numeric, e.g. "3"
         * gives 3 and "abc" gives 5.
         */
        public static int getStarCount(BaseCell cell) {
            String str = getString(cell, "star");
            if (AppUtils.isNull(str)) return 5;
            int count = 5;
            try {
                count = Integer.parseInt(str);
            } catch (NumberFormatException e) {
                Logger.e(e.getMessage());
            }
            return count;
        }


        public static String getName(BaseCell cell) {
            return getString(cell, NAME);
        }

        public static String getDate(BaseCell cell) {
            return getString(cell, DATE);
        }

        public static String getEvaluation(BaseCell cell) {
            return getString(cell, "content");
        }

        /**
         * Splitting of the serialized image list is left to AppUtils.
         */
        public static List<String> getImgList(BaseCell cell) {
            return AppUtils.safeSplitStringToArray(getString(cell, "evaluate_image"));
        }

        public static String getReply(BaseCell cell) {
            return getString(cell, REPLY);
        }

        /**
         * Shown only when reply text exists and the cell's show_reply flag is true; since
         * convert() sets that flag false, replies start hidden.
         */
        public static boolean getReplayVisible(BaseCell cell) {
            String reply = getReply(cell);
            if (AppUtils.isNull(reply)) return false;
            return cell.optBoolParam("show_reply");
        }

        /**
         * Discards the server's show_reply value so every converted review starts with its reply
         * collapsed.
         */
        public void convert() {
            type = "ProductEvaluationItem";
            show_reply = false;
        }
    }

    /**
     * Server coupon exposed to the dialog through ICoupon; getFacePrice returns face_value, and
     * the checked state is the client-side selected flag.
     */
    public static class Coupon implements ProductCouponsDialog.IData.ICoupon {
        @Expose
        @SerializedName("id")
        public String id;
        @Expose
        @SerializedName("coupon_type")
        public String coupon_type;
        @Expose
        @SerializedName("name")
        public String name;
        @Expose
        @SerializedName("category_ids")
        public String category_ids;
        @Expose
        @SerializedName("product_ids")
        public String product_ids;
        @Expose
        @SerializedName("face_value")
        public String face_value;
        @Expose
        @SerializedName("useable_value")
        public String useable_value;
        @Expose
        @SerializedName("validity_type")
        public String validity_type;
        @Expose
        @SerializedName("start_time")
        public String start_time;
        @Expose
        @SerializedName("end_time")
        public String end_time;
        @Expose
        @SerializedName("days")
        public String days;
        @Expose
        @SerializedName("description")
        public String description;
        @Expose
        @SerializedName("detail")
        public String detail;
        @Expose
        @SerializedName("use_cnt")
        public String use_cnt;
        @Expose
        @SerializedName("take_cnt")
        public String take_cnt;
        @Expose
        @SerializedName("modified")
        public String modified;
        @Expose
        @SerializedName("created")
        public String created;
        @Expose
        @SerializedName("has_receive")
        public boolean has_receive;
        private boolean selected;

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getFacePrice() {
            return face_value;
        }

        @Override
        public String getEndTime() {
            return end_time;
        }

        @Override
        public String getStartTime() {
            return start_time;
        }

        @Override
        public String getDetail() {
            return detail;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public boolean isChecked() {
            return selected;
        }

        @Override
        public void setSelected(boolean isSelected) {
            this.selected = isSelected;
        }

        @Override
        public boolean isReceived() {
            return has_receive;
        }
    }


    /**
     * One purchasable combination of options: product_union is the ':'-joined option ids matched
     * against the picker, and its price and stock override the product's once selected.
     */
    public static class Union {
        @Expose
        @SerializedName("id")
        public String id;
        @Expose
        @SerializedName("product_id")
        public String product_id;
        @Expose
        @SerializedName("product_union")
        public String product_union;
        @Expose
        @SerializedName("product_union_name")
        public String product_union_name;
        @Expose
        @SerializedName("price")
        public String price;
        @Expose
        @SerializedName("old_price")
        public String old_price;
        @Expose
        @SerializedName("stock")
        public String stock;
        @Expose
        @SerializedName("weight")
        public String weight;
        @Expose
        @SerializedName("modified")
        public String modified;
        @Expose
        @SerializedName("created")
        public String created;
        @Expose
        @SerializedName("bar_code")
        public String bar_code;
    }

    /**
     * Delivery cell; it is not a BaseData, so it declares its own type field.
     */
    public static class LocationVO {
        private static final String PROMOTION = "promotion";
        @Expose
        @SerializedName(PROMOTION)
        public String promotion;
        private static final String SALE_COUNT = "saleCount";
        @Expose
        @SerializedName(SALE_COUNT)
        public String saleCount;
        private static final String LOCATION = "location";
        @Expose
        @SerializedName(LOCATION)
        public String location;
        private static final String EVALUATE_NUM = "evaluate_count";
        @Expose
        @SerializedName(EVALUATE_NUM)
        public int evaluate_count;
        private static final String EVALUATE_GOOD_PER = "evaluate_good_per";
        @Expose
        @SerializedName(EVALUATE_GOOD_PER)
        public String evaluate_good_per;

        @Expose
        @SerializedName("type")
        public String type;
        @Expose
        @SerializedName("dec")
        public String dec;
        @Expose
        @SerializedName("addressId")
        public String addressId;


        public static String getPromotions(BaseCell cell) {
            return cell.optStringParam(PROMOTION);
        }

        /**
         * Prefixes the count with a monthly-sales label.
         */
        public static String getSaleCount(BaseCell cell) {
            return "月销 " + cell.optStringParam(SALE_COUNT);
        }

        public static String getLocation(BaseCell cell) {
            return cell.optStringParam(LOCATION);
        }

        /**
         * evaluate_count is an int field but is read back from the cell as a string.
         */
        public static String getEvaluateNum(BaseCell cell) {
            return cell.optStringParam(EVALUATE_NUM);
        }

        public static String getEvaluateGoodPer(BaseCell cell) {
            return cell.optStringParam(EVALUATE_GOOD_PER);
        }
    }

    /**
     * Buy-bar cell whose image url, price and options are read back by key.
     */
    public static class BuyVO extends BaseData {
        private static final String IMG_URL = "imgUrl";
        @Expose
        @SerializedName(IMG_URL)
        public String imgUrl;
        @Expose
        @SerializedName("price")
        public String price;
        @Expose
        @SerializedName("options")
        public String options;

        public static String getImageUrl(BaseCell cell) {
            return cell.optStringParam(IMG_URL);
        }

        public static String getPrice(BaseCell cell) {
            return cell.optStringParam("price");
        }

        public static String getOptions(BaseCell cell) {
            return cell.optStringParam("options");
        }


    }

    /**
     * Detail section that carries the product description as HTML.
     */
    public static class HtmlVO extends BaseData {
        @Expose
        @SerializedName("html")
        public String html;

        public static String getHtml(BaseCell cell) {
            return getString(cell, "html");
        }

        /**
         * Sets the cell type and the HTML, returning this so it can be added to a list in one
         * step.
         */
        public HtmlVO convert(String html) {
            type = "ProductDetail";
            this.html = html;
            return this;
        }
    }
}
