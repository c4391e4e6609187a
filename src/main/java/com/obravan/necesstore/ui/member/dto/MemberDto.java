/*
 * Holds the JSON shape of a member invitation response for Gson, whose @Expose and @SerializedName
 * annotations map each field to a key. Data carries invite totals and the list of InviteInfo
 * entries, and convertToInviteInfos stamps each entry with a type string before handing the list
 * on. The static InviteInfo getters read the same keys back from a BaseCell's params, so the
 * annotation keys and the getter keys must stay in step.
 */
package com.obravan.necesstore.ui.member.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseDto;
import com.obravan.necesstore.utils.AppUtils;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.ArrayList;
import java.util.List;

public class MemberDto extends BaseDto<MemberDto.Data>{

    public static class Data extends BaseDto{

        @Expose
        @SerializedName("invite_count")
        public String invite_count;

        @Expose
        @SerializedName("today_invite_count")
        public String today_invite_count;

        @Expose
        @SerializedName("invite_list")
        public List<InviteInfo> invite_list;

        /**
         * Returns a new empty ArrayList when AppUtils.isEmpty reports the list empty; otherwise it
         * calls convert on each entry in place and returns the same list object, so the DTO's own
         * entries are changed too.
         */
        public List<InviteInfo> convertToInviteInfos() {
            if (AppUtils.isEmpty(invite_list)) {
                return new ArrayList<>();
            }
            for (InviteInfo inviteInfo : invite_list) {
                inviteInfo.convert();
            }
            return invite_list;
        }
    }
    public static class InviteInfo extends BaseDto {
        /**
         * Only convert writes type, and it has no getter, so it matters only when Gson serializes
         * the entry under the key type.
         */
        @Expose
        @SerializedName("type")
        private String type;

        @Expose
        @SerializedName("id")
        public String id;

        @Expose
        @SerializedName("name")
        public String name;

        @Expose
        @SerializedName("user_token")
        public String user_token;

        @Expose
        @SerializedName("points")
        public String points;

        @Expose
        @SerializedName("amount")
        public String amount;

        @Expose
        @SerializedName("created")
        public String created;

        @Expose
        @SerializedName("red_package")
        public String red_package;

        @Expose
        @SerializedName("invite_count")
        public String invite_count;

        public void convert() {
            type = "MemberItem";
        }

        /**
         * Each getter reads one cell param by the same key its matching field is serialized under;
         * for example, getRedPacket reads red_package.
         */
        public static String getName(BaseCell cell) {
            return cell.optStringParam("name");
        }
        public static String getInviteCount(BaseCell cell) {
            return cell.optStringParam("invite_count");
        }

        public static String getCreated(BaseCell cell) {
            return cell.optStringParam("created");
        }

        public static String getRedPacket(BaseCell cell) {
            return cell.optStringParam("red_package");
        }

        public static String getPoints(BaseCell cell) {
            return cell.optStringParam("points");
        }

        public static String getAmount(BaseCell cell) {
            return cell.optStringParam("amount");
        }
        public static String getToken(BaseCell cell) {
            return cell.optStringParam("user_token");
        }

    }

    public static class InviteSearch extends BaseDto {
        @Expose
        @SerializedName("type")
        private String type;

        /**
         * Sets the type value for search entries, just as InviteInfo.convert does for member
         * items.
         */
        public void convert() {
            type = "MemberSearch";
        }
    }




}
