/*
 * Parses a list of location groups, each holding its shops, and turns it into flat row data for
 * the location screen's cell views. TitleVo, CurrentVo and ItemVo each set their type to the
 * matching view's TYPE, so each row binds to LocationTitle, LocationCurrent or LocationItem. Their
 * static getters read the same JSON keys back out of a bound cell. convertItem can only run after
 * data is filled, because it walks this.data directly.
 */
package com.obravan.necesstore.ui.location.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseData;
import com.obravan.necesstore.ui.BaseDto;
import com.obravan.necesstore.ui.homepage.dto.HomePageDto;
import com.obravan.necesstore.ui.location.LocationCurrent;
import com.obravan.necesstore.ui.location.LocationItem;
import com.obravan.necesstore.ui.location.LocationTitle;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.LinkedList;
import java.util.List;

public class LocationDto extends BaseDto<List<LocationDto.Data>> {


    public static class TitleVo extends BaseData {
        @SerializedName("title")
        @Expose
        public String title;

        public TitleVo(String title){
            this.type = LocationTitle.TYPE;
            this.title = title;
        }

        /**
         * Reads the title key from the cell, the same name the title field is serialized under.
         */
        public static String getTitle(BaseCell cell){
            return getString(cell,"title");
        }

    }

    public static class CurrentVo extends BaseData {
        @SerializedName("title")
        @Expose
        public String title;

        public CurrentVo(String title){
            this.type = LocationCurrent.TYPE;
            this.title = title;
        }
        public static String getTitle(BaseCell cell){
            return getString(cell,"title");
        }
    }

    /**
     * One shop row. Its four fields are read back by the getters below through the same keys:
     * title, distance, id and pId.
     */
    public static class ItemVo extends BaseData {

        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("distance")
        @Expose
        public String distance;
        @SerializedName("id")
        @Expose
        public String id;

        @SerializedName("pId")
        @Expose
        public String pId;

        /**
         * Here pId holds the owning group's id, not the shop's, because convertItem passes it that
         * way.
         */
        public ItemVo(String title,String distance,String id,String pId){
            this.type = LocationItem.TYPE;
            this.title = title;
            this.distance = distance;
            this.id = id;
            this.pId = pId;
        }
        public static String getTitle(BaseCell cell){
            return getString(cell,"title");
        }

        public static String getDistance(BaseCell cell){
            return getString(cell,"distance");
        }

        public static String getId(BaseCell cell){
            return getString(cell,"id");
        }

        public static String getPid(BaseCell cell){
            return getString(cell,"pId");
        }
    }

    /**
     * Wraps a single CurrentVo that holds the given title, using createList.
     */
    public List<CurrentVo> convertCurrent(String title){
        return createList(new CurrentVo(title));
    }

    /**
     * Emits one heading per group, followed by that group's shops, in list order. For example, two
     * groups with three shops and zero shops give a heading, three items and a heading: five rows
     * in all. A null data list or a null shops list throws NullPointerException.
     */
    public List<BaseData> convertItem(){
        LinkedList<BaseData> list = new LinkedList<>();
        for(int j = 0;j<this.data.size();j++){
            list.add(new TitleVo(this.data.get(j).name));
            for(int i = 0;i<this.data.get(j).shops.size();i++){
                // Passes the shop's name, distance and id, plus the group id as pId, so each shop
                // row can be traced back to its group.
                list.add(new ItemVo(this.data.get(j).shops.get(i).name,this.data.get(j).shops.get(i).distance,this.data.get(j).shops.get(i).id,this.data.get(j).id));
            }
        }
        return list;
    }

    /**
     * One location group from the response. Its name becomes a heading row, and its shops list
     * feeds the item rows.
     */
    public static class Data {

        @SerializedName("id")
        @Expose
        public String id;

        @SerializedName("parent_id")
        @Expose
        public String parentId;

        @SerializedName("level")
        @Expose
        public String level;

        @SerializedName("name")
        @Expose
        public String name;

        @SerializedName("zone_code")
        @Expose
        public String zoneCode;

        @SerializedName("created")
        @Expose
        public String created;

        @SerializedName("modified")
        @Expose
        public String modified;

        @SerializedName("shops")
        @Expose
        public List<HomePageDto.ShopInfo> shops;

    }
}
