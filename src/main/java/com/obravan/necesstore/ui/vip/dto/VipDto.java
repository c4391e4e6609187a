/*
 * Gson model for the VIP page response, holding four lists of entries: members, shareholders,
 * crowdfunding items and projects. The convert methods on Data stamp each entry with a fixed type
 * name on its inherited type field. Each entry class also offers static getters that read the same
 * fields back from a cell by their JSON key. Cells such as VipCellVideo use those getters while
 * binding and do not hold the entry objects.
 */
package com.obravan.necesstore.ui.vip.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseData;
import com.obravan.necesstore.ui.BaseDto;
import com.obravan.necesstore.utils.AppUtils;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.ArrayList;
import java.util.List;

public class VipDto extends BaseDto<VipDto.Data>
{
    /**
     * Payload of the response; Gson leaves a list null when the server omits its key, and the
     * convert methods below handle that case.
     */
    public static class Data
    {
        @SerializedName("member")
        @Expose
        public List<Member> member;
        @SerializedName("shareholder")
        @Expose
        public List<Shareholder> shareholder;
        @SerializedName("crowdfunding")
        @Expose
        public List<Crowdfunding> crowdfunding;
        @SerializedName("project")
        @Expose
        public List<Project> project;

        /**
         * Tags every member in place and returns the same list instance. When AppUtils.isEmpty
         * reports the list empty, a fresh empty list is returned instead. Repeating the call
         * changes nothing more, because convert only assigns a constant.
         */
        public List<Member> convertMember()
        {
            if (AppUtils.isEmpty(member))
            {
                return new ArrayList<>();
            }
            for (Member item : member)
            {
                item.convert();
            }
            return member;
        }

        /**
         * Same pattern as convertMember, for shareholders; when the list is non-empty, the
         * returned list is the parsed list itself, so changes to it also show in this Data.
         */
        public List<Shareholder> convertShareHolder()
        {
            if (AppUtils.isEmpty(shareholder))
            {
                return new ArrayList<>();
            }
            for (Shareholder item : shareholder)
            {
                item.convert();
            }
            return shareholder;
        }

        /**
         * Same pattern for crowdfunding entries, which VipCellVideo later reads back through the
         * Crowdfunding getters.
         */
        public List<Crowdfunding> convertCrowdFunding()
        {
            if (AppUtils.isEmpty(crowdfunding))
            {
                return new ArrayList<>();
            }
            for (Crowdfunding item : crowdfunding)
            {
                item.convert();
            }
            return crowdfunding;
        }

        public List<Project> convertProject()
        {
            if (AppUtils.isEmpty(project))
            {
                return new ArrayList<>();
            }
            for (Project item : project)
            {
                item.convert();
            }
            return project;
        }
    }

    //会员
    public static class Member extends BaseData
    {
        @SerializedName("name")
        @Expose
        public String name;
        @SerializedName("memo")
        @Expose
        public String memo;

        /**
         * Reads the name from the cell's data under the JSON key, not from this object's field.
         */
        public static String getName(BaseCell cell)
        {
            return getString(cell, "name");
        }

        public static String getMemo(BaseCell cell)
        {
            return getString(cell, "memo");
        }

        /**
         * Stamps the inherited type with a fixed cell type name; nothing else is changed.
         */
        public void convert()
        {
            type = "VipCellMember";
        }
    }

    //股东
    public static class Shareholder extends BaseData
    {
        @SerializedName("name")
        @Expose
        public String name;
        @SerializedName("memo")
        @Expose
        public String memo;

        public static String getName(BaseCell cell)
        {
            return getString(cell, "name");
        }

        public static String getMemo(BaseCell cell)
        {
            return getString(cell, "memo");
        }

        public void convert()
        {
            type = "VipCellShareHolder";
        }

        /**
         * Maps the name to a star level by checking three markers in order and returning 1, 2 or 3
         * for the first one found; a name with none of them also gives 1. Because the first marker
         * is tested first, a name holding both the first and the second marker returns 1.
         */
        public static int getLevel(BaseCell cell)
        {
            if (getName(cell).contains("一星"))
                return 1;
            if (getName(cell).contains("二星"))
                return 2;
            if (getName(cell).contains("三星"))
                return 3;
            return 1;
        }
    }

    //众筹
    public static class Crowdfunding extends BaseData
    {
        @SerializedName("id")
        @Expose
        public String id;
        @SerializedName("name")
        @Expose
        public String name;
        @SerializedName("value")
        @Expose
        public String value;
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("content")
        @Expose
        public String content;
        @SerializedName("created")
        @Expose
        public String created;
        @SerializedName("modified")
        @Expose
        public String modified;
        @SerializedName("sort")
        @Expose
        public String sort;

        /**
         * Getters for the fields the video cell displays; value stays a string here and is parsed
         * to a number only by the cell.
         */
        public static String getName(BaseCell cell)
        {
            return getString(cell, "name");
        }

        public static String getValue(BaseCell cell)
        {
            return getString(cell, "value");
        }

        public static String getTitle(BaseCell cell)
        {
            return getString(cell, "title");
        }

        public static String getContent(BaseCell cell)
        {
            return getString(cell, "content");
        }

        public void convert()
        {
            type = "VipCellCrowdFunding";
        }
    }

    //项目
    public static class Project extends BaseData
    {
        @SerializedName("id")
        @Expose
        public String id;
        @SerializedName("initiator_id")
        @Expose
        public String initiator_id;
        @SerializedName("name")
        @Expose
        public String name;
        @SerializedName("image")
        @Expose
        public String image;
        @SerializedName("initiator_name")
        @Expose
        public String initiator_name;
        @SerializedName("initiator_image")
        @Expose
        public String initiator_image;
        @SerializedName("target")
        @Expose
        public String target;
        @SerializedName("raise")
        @Expose
        public String raise;
        @SerializedName("reach")
        @Expose
        public String reach;
        @SerializedName("amount")
        @Expose
        public String amount;
        /**
         * The JSON key completed_amount maps to this camel-case field, while getCompleteAmount
         * below reads the cell by the JSON key.
         */
        @SerializedName("completed_amount")
        @Expose
        public String completedAmount;
        @SerializedName("support")
        @Expose
        public String support;
        @SerializedName("intro")
        @Expose
        public String intro;
        @SerializedName("content")
        @Expose
        public String content;
        @SerializedName("show_flag")
        @Expose
        public String show_flag;
        @SerializedName("created")
        @Expose
        public String created;
        @SerializedName("modified")
        @Expose
        public String modified;

        public static String getName(BaseCell cell)
        {
            return getString(cell, "name");
        }

        public static String getIntro(BaseCell cell)
        {
            return getString(cell, "intro");
        }

        public static String getSupport(BaseCell cell)
        {
            return getString(cell, "support");
        }

        public static String getRaise(BaseCell cell)
        {
            return getString(cell, "raise");
        }

        public static String getReach(BaseCell cell)
        {
            return getString(cell, "reach");
        }

        public static String getAmount(BaseCell cell)
        {
            return getString(cell, "amount");
        }

        /**
         * Looks up by completed_amount, the serialized name, because the cell data is keyed by
         * JSON names.
         */
        public static String getCompleteAmount(BaseCell cell)
        {
            return getString(cell, "completed_amount");
        }

        public static String getImage(BaseCell cell)
        {
            return getString(cell, "image");
        }

        public static String getInitiatorImage(BaseCell cell)
        {
            return getString(cell, "initiator_image");
        }

        /**
         * The id is read as a string, like every field of these entries.
         */
        public static String getId(BaseCell cell)
        {
            return getString(cell, "id");
        }

        public void convert()
        {
            type = "VipCellProject";
        }
    }

}
