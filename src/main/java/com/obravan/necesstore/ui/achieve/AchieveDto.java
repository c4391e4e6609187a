/*
 * Holds a sales summary response that Gson parses, with @SerializedName mapping each JSON key onto
 * a public field, including capitalised keys such as Region, City and Store. Data carries an
 * overall total and number, a flat list of stores with their sales figures, and a tree in which
 * regions hold cities and cities hold stores. The region, city and store beans each give their
 * name to the picker through getPickerViewText, so every tree level can be listed by name.
 * StoreInfo and AchieveSearchDto each set a type string in convert() that ties the item to a view
 * class.
 */
package com.obravan.necesstore.ui.achieve;

import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseData;
import com.obravan.necesstore.ui.BaseDto;

import java.util.List;

public class AchieveDto extends BaseDto<AchieveDto.Data> {

    public static class Data extends BaseDto {
        /**
         * Totals arrive as strings, so they are shown as received and any arithmetic needs parsing
         * first.
         */
        @Expose
        @SerializedName("total")
        public String total;

        @Expose
        @SerializedName("number")
        public String number;

        @Expose
        @SerializedName("store")
        public List<StoreInfo> store;

        /**
         * Each entry pairs one region with its cities; store records sit only at the city level,
         * in CityBean.Store, and not directly under the region.
         */
        @Expose
        @SerializedName("tree")
        public List<TreeInfo> tree;




    }

    public static class TreeInfo {
        @Expose
        @SerializedName("Region")
        public RegionBean Region;

        @Expose
        @SerializedName("City")
        public List<CityBean> City;

        public static class RegionBean implements IPickerViewData{
            @Expose
            @SerializedName("id")
            public String id;

            @Expose
            @SerializedName("parent_id")
            public String parentId;

            @Expose
            @SerializedName("name")
            public String name;

            @Expose
            @SerializedName("zone_code")
            public String zoneCode;

            @Expose
            @SerializedName("level")
            public String level;

            @Expose
            @SerializedName("created")
            public String created;

            @Expose
            @SerializedName("modified")
            public String modified;



            /**
             * Returns the name field unchanged, so a name missing from the JSON reaches the picker
             * as null.
             */
            @Override
            public String getPickerViewText() {
                return this.name;
            }
        }

        public static class CityBean implements IPickerViewData{
            @Expose
            @SerializedName("id")
            public String id;
            @Expose
            @SerializedName("parent_id")
            public String parentId;
            @Expose
            @SerializedName("name")
            public String name;
            @Expose
            @SerializedName("zone_code")
            public String zoneCode;
            @Expose
            @SerializedName("level")
            public String level;
            @Expose
            @SerializedName("created")
            public String created;
            @Expose
            @SerializedName("modified")
            public String modified;

            /**
             * Capitalised to match the JSON key Store; when that key is absent Gson leaves the
             * list null, so check it before iterating.
             */
            @Expose
            @SerializedName("Store")
            public List<StoreBean> Store;

            @Override
            public String getPickerViewText() {
                return this.name;
            }
            /**
             * Store records carry both region_id and city_id, so they link back to the levels
             * above by id as well as by nesting.
             */
            public static class StoreBean implements IPickerViewData{
                @Expose
                @SerializedName("id")
                public String id;
                @Expose
                @SerializedName("region_id")
                public String regionId;
                @Expose
                @SerializedName("city_id")
                public String cityId;
                @Expose
                @SerializedName("admin_id")
                public String adminId;
                @Expose
                @SerializedName("code")
                public String code;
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
                @SerializedName("contact")
                public String contact;
                @Expose
                @SerializedName("telephone")
                public String telephone;
                @Expose
                @SerializedName("longitude")
                public String longitude;
                @Expose
                @SerializedName("latitude")
                public String latitude;
                @Expose
                @SerializedName("open_time")
                public String openTime;
                @Expose
                @SerializedName("detail")
                public String detail;
                @Expose
                @SerializedName("status")
                public String status;
                @Expose
                @SerializedName("created")
                public String created;
                @Expose
                @SerializedName("modified")
                public String modified;



                @Override
                public String getPickerViewText() {
                    return this.name;
                }
            }
        }
    }

    public static class StoreInfo extends BaseData {
        @Expose
        @SerializedName("id")
        public String id;

        @Expose
        @SerializedName("region_name")
        public String regionName;

        @Expose
        @SerializedName("name")
        public String name;

        @Expose
        @SerializedName("code")
        public String code;

        @Expose
        @SerializedName("city_name")
        public String cityName;

        /**
         * Nested object; if sale is absent from the JSON it stays null, so check it before reading
         * its totals.
         */
        @Expose
        @SerializedName("sale")
        public SaleBean sale;

        /**
         * Writes AchieveItem.TYPE into the inherited type field, marking this store to be drawn
         * with the AchieveItem view.
         */
        public void convert() {
            this.type = AchieveItem.TYPE;
        }


        public static class SaleBean {
            @Expose
            @SerializedName("year_total")
            public String yearTotal;

            @Expose
            @SerializedName("now_month_total")
            public String nowMonthTotal;

            @Expose
            @SerializedName("yes_total")
            public String yesTotal;

            @Expose
            @SerializedName("last_month_total")
            public String lastMonthTotal;


        }
    }

    public static class AchieveSearchDto extends BaseDto {
        /**
         * Private, yet Gson still reads and writes it by reflection, so it is serialised under the
         * key type.
         */
        @Expose
        @SerializedName("type")
        private String type;

        /**
         * Writes AchieveSearch.TYPE into this class's own type field, which hides any field of the
         * same name in BaseDto, so the item renders as the search bar.
         */
        public void convert() {
            this.type = AchieveSearch.TYPE;
        }
    }


}
