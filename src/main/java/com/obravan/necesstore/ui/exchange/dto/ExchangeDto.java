/*
 * Defines the cell models for an exchange screen built with Tangram, plus a Data object that
 * produces lists of them. Each nested VO extends BaseData and carries Gson-mapped fields. Each
 * also has a convert method that fills those fields, writes a Tangram cell type string into the
 * inherited type field and returns the same instance, so `new X().convert(...)` builds a cell in
 * one expression. Static getters on each VO read the matching key back out of a BaseCell through
 * BaseData's getString or getInteger. Data builds every list from literal values, creating fresh
 * VO instances on each call.
 */
package com.obravan.necesstore.ui.exchange.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseData;
import com.obravan.necesstore.ui.BaseDto;
import com.obravan.necesstore.ui.create_exchange.vo.CreateExchangeDto;
import com.obravan.necesstore.utils.AppUtils;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.LinkedList;
import java.util.List;

/**
 * Binds BaseDto's type parameter to the nested Data, so the payload type of this DTO is
 * ExchangeDto.Data.
 */
public class ExchangeDto extends BaseDto<ExchangeDto.Data>
{
    /**
     * Product row of an exchange; every JSON value, numeric ones like price, quantity and total
     * included, is held as a String, so any arithmetic must parse first.
     */
    public static class ProductVo extends BaseData
    {
        @Expose
        @SerializedName("option_union_name")
        public String option_union_name;

        @Expose
        @SerializedName("total")
        public String total;

        @Expose
        @SerializedName("customer_id")
        public String customer_id;

        @Expose
        @SerializedName("id")
        public String id;

        @Expose
        @SerializedName("created")
        public String created;

        @Expose
        @SerializedName("price")
        public String price;

        @Expose
        @SerializedName("quantity")
        public String quantity;

        @Expose
        @SerializedName("weight")
        public String weight;

        @Expose
        @SerializedName("order_id")
        public String order_id;

        @Expose
        @SerializedName("points")
        public String points;

        @Expose
        @SerializedName("product_id")
        public String product_id;

        @Expose
        @SerializedName("evaluate_flag")
        public String evaluate_flag;

        @Expose
        @SerializedName("product_option_union_id")
        public String product_option_union_id;

        @Expose
        @SerializedName("name")
        public String name;

        @Expose
        @SerializedName("modified")
        public String modified;

        @Expose
        @SerializedName("image")
        public String image;

        @Expose
        @SerializedName("red_package")
        public String red_package;

        /**
         * The static getters take a BaseCell rather than a ProductVo and read the named key
         * through the inherited getString, so they work on the cell after it has been built from
         * this object.
         */
        public static String getImage(BaseCell cell)
        {
            return getString(cell, "image");
        }

        public static String getName(BaseCell cell)
        {
            return getString(cell, "name");
        }

        public static String getPrice(BaseCell cell)
        {
            return getString(cell, "price");
        }

        public static String getParameters(BaseCell cell)
        {
            return getString(cell, "parameters");
        }

        /**
         * Named count but reads the "quantity" key, the same key the quantity field is serialized
         * under.
         */
        public static String getCount(BaseCell cell)
        {
            return getString(cell, "quantity");
        }

        public static String getTotal(BaseCell cell)
        {
            return getString(cell, "total");
        }

        /**
         * Does not copy: it writes type "ExchangeProduct" onto this instance and returns it, so an
         * already deserialized ProductVo becomes a product cell in place.
         */
        public ProductVo convertProduct()
        {
            this.type = "ExchangeProduct";
            return this;
        }
    }

    public static class InfoVo extends BaseData
    {
        @Expose
        @SerializedName("exchange_type")
        public int exchange_type;
        @Expose
        @SerializedName("reply")
        public String reply;

        /**
         * Uses getInteger because exchange_type is declared int, unlike the String fields in the
         * other VOs.
         */
        public static int getExchangeType(BaseCell cell)
        {
            return getInteger(cell, "exchange_type");
        }

        public static String getReply(BaseCell cell)
        {
            return getString(cell, "reply");
        }

        /**
         * Overwrites both fields on this instance; calling it twice keeps only the second pair of
         * values.
         */
        public InfoVo convert(int type, String reply)
        {
            this.type = "ExchangeInfo";
            this.exchange_type = type;
            this.reply = reply;
            return this;
        }
    }

    public static class CellVo extends BaseData
    {
        @Expose
        @SerializedName("title")
        public String title;
        @Expose
        @SerializedName("name")
        public String name;


        public static String getTitle(BaseCell cell)
        {
            return getString(cell, "title");
        }

        public static String getName(BaseCell cell)
        {
            return getString(cell, "name");
        }

        /**
         * Title is the label and name the value shown with it, as the pairs built in convertCell
         * show.
         */
        public CellVo convert(String title, String name)
        {
            this.type = "ExchangeCell";
            this.title = title;
            this.name = name;
            return this;
        }
    }

    public static class ContentVo extends BaseData
    {
        @Expose
        @SerializedName("content")
        public String content;


        public static String getContent(BaseCell cell)
        {
            return getString(cell, "content");
        }

        public ContentVo convert(String content)
        {
            this.type = "ExchangeContent";
            this.content = content;
            return this;
        }
    }

    public static class ImageVo extends BaseData
    {
        @Expose
        @SerializedName("image")
        public String image;


        public static String getImage(BaseCell cell)
        {
            return getString(cell, "image");
        }

        public ImageVo convert(String image)
        {
            this.type = "ExchangeImage";
            this.image = image;
            return this;
        }
    }

    public static class ActionVo extends BaseData
    {
        @Expose
        @SerializedName("max_count")
        public String max_count;

        /**
         * Reads max_count as a String and converts it with AppUtils.safeParseInteger, passing 1 as
         * its second argument.
         */
        public static int getMaxCount(BaseCell cell)
        {
            String max = getString(cell, "max_count");

            return AppUtils.safeParseInteger(max, 1);
        }

        public ActionVo convert(String maxCount)
        {
            this.type = "CreateExchangeAction";
            this.max_count = maxCount;
            return this;
        }
    }

    /**
     * Holds the CreateExchangeDto given to the constructor; the list builders below all use
     * literal values.
     */
    public static class Data
    {
        private CreateExchangeDto mDto;

        public Data(CreateExchangeDto dto)
        {
            mDto = dto;
        }

        public List<InfoVo> convertInfoVo()
        {
            // One info cell with exchange type 0 and a fixed reply, handed to BaseDto.createList.
            return BaseDto.createList(new InfoVo().convert(0, "XXXX"));
        }

        public List<ProductVo> convertProducts()
        {
            // A new empty list on every call, so no product cells come from this Data.
            return new LinkedList<>();
        }

        public List<CellVo> convertCell()
        {

            // LinkedList keeps the three label/value rows in the order they are added.
            List<CellVo> cells = new LinkedList<>();
            cells.add(new CellVo()
                    .convert("退换货：", "换货"));
            cells.add(new CellVo()
                    .convert("申请数量：", "x1"));
            cells.add(new CellVo()
                    .convert("退换货理由：", "不合适"));
            return cells;
        }

        public List<?> convertContent()
        {
            return BaseDto.createList(new ContentVo().convert("尺寸不合适买错了"));
        }

        public List<ImageVo> convertImage()
        {

            List<ImageVo> images = new LinkedList<>();
            // Builds 40 ImageVo cells, each from its own AppUtils.dummyImage() call.
            for (int i = 0; i < 40; i++)
            {
                images.add(new ImageVo().convert(AppUtils.dummyImage()));
            }
            return images;
        }
    }
}
