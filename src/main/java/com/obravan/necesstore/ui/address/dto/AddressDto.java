/*
 * Parses an address-list response whose payload is a list of Data records, and turns those records
 * into list cards and edit inputs. convertToVO stamps each record with the AddressItem card type
 * so the list can show it. The static getters read the same JSON keys back out of a bound
 * BaseCell. getEditAddress and getEditEvent find a record by id and pass its fields to the edit
 * flow.
 */
package com.obravan.necesstore.ui.address.dto;

import androidx.collection.ArrayMap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.page.address.AddressManagerActivity;
import com.obravan.necesstore.ui.BaseData;
import com.obravan.necesstore.ui.BaseDto;
import com.obravan.necesstore.ui.address.AddressItem;
import com.obravan.necesstore.utils.AppUtils;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AddressDto extends BaseDto<List<AddressDto.Data>> {

    /**
     * Changes each record in place and returns the same inherited list, so callers get the card
     * type already set on it; an empty or absent list gives a new empty list instead.
     */
    public List<Data> convertToVO() {
        if (AppUtils.isEmpty(data)) {
            return new ArrayList<>();
        }

        for (Data item : data) {
            item.convertToVO();
        }
        return data;
    }

    /**
     * Returns the map of the first record whose id equals address_id, or null when there is no
     * data or nothing matches; address_id has equals called on it, so it must be non-null.
     */
    public ArrayMap<String, String> getEditAddress(String address_id) {
        if (AppUtils.isEmpty(data)) {
            return null;
        }

        for (Data item : data) {
            if (address_id.equals(item.id)) {
                return item.getEditAddress();
            }
        }
        return null;
    }

    /**
     * Same lookup as getEditAddress but compared with Objects.equals, so a null address_id is
     * compared instead of being dereferenced.
     */
    public AddressManagerActivity.EditEvent getEditEvent(String address_id) {
        if (AppUtils.isEmpty(data)) {
            return null;
        }

        for (Data item : data) {
            if (Objects.equals(address_id, item.id)) {
                return item.getEditEvent();
            }
        }
        return null;
    }

    public static class Data extends BaseData {
        @SerializedName("id")
        @Expose
        public String id;
        @SerializedName("customer_id")
        @Expose
        public String customer_id;
        @SerializedName("name")
        @Expose
        public String name;
        @SerializedName("telephone")
        @Expose
        public String telephone;
        @SerializedName("address")
        @Expose
        public String address;
        @SerializedName("detail")
        @Expose
        public String detail;
        @SerializedName("is_default")
        @Expose
        public String is_default;
        @SerializedName("created")
        @Expose
        public String created;
        @SerializedName("modified")
        @Expose
        public String modified;

        void convertToVO() {
            this.type = getCardType(AddressItem.class);
        }

        public static String getAddress(BaseCell cell) {
            return getString(cell, "address", "detail");
        }

        public static String getName(BaseCell cell) {
            return getString(cell, "name");
        }
        public static String getPhone(BaseCell cell) {
            return getString(cell, "telephone");
        }
        /**
         * Only the exact string "1" in is_default counts as default; any other value, including
         * null, gives false.
         */
        public static boolean isDefault(BaseCell cell) {
            return "1".equals(getString(cell, "is_default"));
        }

        public static String getId(BaseCell cell) {
            return getString(cell, "id");
        }

        public ArrayMap<String, String> getEditAddress() {
            return AppUtils.objectToArrayMap(this, true);
        }

        /**
         * Copies only the five editable fields; id, customer_id and the timestamps are not carried
         * into the event.
         */
        public AddressManagerActivity.EditEvent getEditEvent() {
            return new AddressManagerActivity.EditEvent(name, telephone, address, detail, is_default);
        }
    }
}
