/*
 * Models the server's list of payment types for an order, plus which one the user has picked. Gson
 * fills the annotated fields from JSON: price, amount, order_id and the list of Payment entries.
 * setCheckedPayType then marks the matching entry and caches its pfn, name and icon, which the
 * getters read back. Each Payment keeps its own checked flag, so a list can show the selection.
 */
package com.obravan.necesstore.page.dialog.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseDto;
import com.obravan.necesstore.utils.AppUtils;

import java.util.List;
import java.util.Objects;

public class PayTypeDto extends BaseDto<PayTypeDto.Data> {
    public static class Data {

        @Expose
        @SerializedName("price")
        public String price;
        @Expose
        @SerializedName("amount")
        public String amount;
        @Expose
        @SerializedName("order_id")
        public String order_id;
        @Expose
        @SerializedName("payment")
        public List<PayTypeDto.Payment> payment;

        /**
         * Selection state set only by setCheckedPayType. These fields carry no Gson annotations,
         * unlike the JSON fields above.
         */
        private String mCheckedId;
        private String mPayFn;
        private String mPayName;
        private String mPayImage;

        /**
         * Matches by pfn, not by id, and visits every entry. With pfns "a" and "b", passing "b"
         * clears the flag on "a", sets it on "b" and caches b's pfn, name and icon. If two entries
         * share a pfn, both are checked and the last one's name and icon win. The cached trio is
         * written only on a match, but mCheckedId is always stored.
         */
        public void setCheckedPayType(String checkedType) {
            mCheckedId = checkedType;
            for (Payment payment : payment) {
                boolean check = Objects.equals(mCheckedId, payment.pfn);
                payment.setChecked(check);
                if (check) {
                    mPayFn = payment.pfn;
                    mPayName = payment.name;
                    mPayImage = payment.icon;
                }
            }
        }

        public String getCheckedPayFn() {
            return mPayFn;
        }

        /**
         * Reads mCheckedId, not whether a payment matched, so an id that matches no entry still
         * counts as a choice here.
         */
        public boolean isDisableSubmit() {
            return AppUtils.isNull(mCheckedId);
        }

        public String getCheckedPayName() {
            return mPayName;
        }

        public String getCheckPayImage() {
            return mPayImage;
        }

    }

    public static class Payment {

        @Expose
        @SerializedName("id")
        public String id;
        @Expose
        @SerializedName("name")
        public String name;
        @Expose
        @SerializedName("icon")
        public String icon;
        @Expose
        @SerializedName("pfn")
        public String pfn;
        @Expose
        @SerializedName("type")
        public String type;
        @Expose
        @SerializedName("description")
        public String description;
        @Expose
        @SerializedName("sort")
        public String sort;
        @Expose
        @SerializedName("status")
        public String status;
        @Expose
        @SerializedName("created")
        public String created;
        @Expose
        @SerializedName("modified")
        public String modified;

        /**
         * Client-side only and not from JSON; setCheckedPayType in Data sets it.
         */
        private boolean isChecked;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

    }
}
