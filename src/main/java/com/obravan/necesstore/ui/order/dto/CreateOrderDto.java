/*
 * Gson model of the order-creation data: store, fees, available payment methods, delivery address,
 * invoice, coupons and product lines. Data adds helpers that total the product prices, check or
 * read payment entries by pfn or by position, and expand the products into one image per unit.
 * Products also serves as a list cell: its static getters read the same keys back from a BaseCell,
 * and convert() gives it OrderProduct's type string.
 */
package com.obravan.necesstore.ui.order.dto;

import android.util.Log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseData;
import com.obravan.necesstore.ui.BaseDto;
import com.obravan.necesstore.ui.order_detail.OrderProduct;
import com.obravan.necesstore.ui.product.product.dto.ProductDto;
import com.obravan.necesstore.utils.AppUtils;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.LinkedList;
import java.util.List;

public class CreateOrderDto extends BaseDto<CreateOrderDto.Data> {

    public static class Data {
        @Expose
        @SerializedName("store_id")
        public String store_id;

        @Expose
        @SerializedName("shipping_fee")
        public String shipping_fee;

        @Expose
        @SerializedName("red_package")
        public String red_package;

        @Expose
        @SerializedName("payment")
        public List<Payment> payment;

        @Expose
        @SerializedName("address")
        public Address address;

        @Expose
        @SerializedName("invoice")
        public Invoice invoice;

        @Expose
        @SerializedName("products")
        public List<Products> products;

        @Expose
        @SerializedName("coupons")
        public List<ProductDto.Coupon> coupons;


        /**
         * Sums price times quantity over all products, parsing both strings, and formats the sum
         * with two decimals in the default locale. Any parse error or a null list is caught and
         * logged, and the sum so far is returned. For example, 12.5×2 and 3×1 give "28.00"; if the
         * second price were not a number, the result would be "25.00".
         */
        public String getProductCoast(){
            float coast = 0;
            try {
                for (Products product : products) {
                    coast += Float.parseFloat(product.price) * Integer.parseInt(product.quantity);
                }
            }catch (Exception e){
                Log.e(getClass().getSimpleName(),"创建订单 计算商品价格失败",e);
            }
            return String.format("%.2f", coast);
        }


        /**
         * True only if some payment entry's pfn equals the given one; a payment list that
         * AppUtils.isEmpty judges empty gives false.
         */
        public boolean enablePayment(String pfn) {
            if (AppUtils.isEmpty(payment)) return false;
            for (Payment p : payment) {
                if (p.pfn.equals(pfn)) return true;
            }
            return false;
        }
        /**
         * The index must lie within the payment list; an index out of range throws
         * IndexOutOfBoundsException.
         */
        public String getPayment(int index){
            return payment.get(index).pfn;
        }
        public String getPaymentMethod(int index){
            return payment.get(index).name;
        }

        /**
         * Adds each product's image once per unit of quantity, so 2 of A and 1 of B give [A, A,
         * B]. Quantity is parsed here without the catch used in getProductCoast, so a non-numeric
         * value throws NumberFormatException.
         */
        public List<String> getProductImageList(){
            List<String> images = new LinkedList<>();
            for (Products product : products) {
                for(int i=0;i< Integer.parseInt(product.quantity);i++){
                    images.add(product.image);
                }
            }
            return images;
        }
    }

    public static class Payment {
        @Expose
        @SerializedName("pfn")
        public String pfn;
        @Expose
        @SerializedName("name")
        public String name;
        @Expose
        @SerializedName("icon")
        public String icon;



    }

    public static class Address {
        @Expose
        @SerializedName("id")
        public String id;
        @Expose
        @SerializedName("customer_id")
        public String customer_id;
        @Expose
        @SerializedName("name")
        public String name;
        @Expose
        @SerializedName("telephone")
        public String telephone;
        @Expose
        @SerializedName("detail")
        public String detail;
        @Expose
        @SerializedName("address")
        public String address;
        @Expose
        @SerializedName("is_default")
        public String is_default;
        @Expose
        @SerializedName("created")
        public String created;
        @Expose
        @SerializedName("modified")
        public String modified;

        /**
         * Overwrites the six editable fields from the arguments; customer_id, created and modified
         * keep their values.
         */
        public void update(String id, String name, String telephone,
                           String address, String detail, String is_default) {
            this.id = id;
            this.name = name;
            this.telephone = telephone;
            this.detail = detail;
            this.address = address;
            this.is_default = is_default;
        }

    }

    public static class Invoice {

    }

    public static class Products extends BaseData {
        @Expose
        @SerializedName("product_id")
        public String product_id;
        @Expose
        @SerializedName("product_option_union_id")
        public String product_option_union_id;
        @Expose
        @SerializedName("quantity")
        public String quantity;
        @Expose
        @SerializedName("price")
        public String price;
        @Expose
        @SerializedName("checked_flag")
        public String checked_flag;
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
        @SerializedName("weight")
        public String weight;
        @Expose
        @SerializedName("image")
        public String image;
        @Expose
        @SerializedName("shipping_type")
        public String shipping_type;
        @Expose
        @SerializedName("option_union_name")
        public String option_union_name;

        public static String getImage(BaseCell cell){
            return getString(cell,"image");
        }
        public static String getName(BaseCell cell){
            return getString(cell,"name");
        }
        public static String getPrice(BaseCell cell){
            return getString(cell,"price");
        }
        public static String getOptionUnionName(BaseCell cell){
            return getString(cell,"option_union_name");
        }
        public static String getQuantity(BaseCell cell){
            return getString(cell,"quantity");
        }

        /**
         * Sets the inherited type to OrderProduct.TYPE, tying this item to the type string of the
         * OrderProduct view.
         */
        public void convert() {
            type = OrderProduct.TYPE;
        }
    }
}
