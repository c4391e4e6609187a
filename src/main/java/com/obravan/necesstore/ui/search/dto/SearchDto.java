/*
 * Builds the search screen's cards from two sources: the response data, a plain list of keywords,
 * and mSearchContent, a set supplied through setSearchContent. convertSearchV0 turns each
 * non-empty source into a SearchDto.Data card typed as DummyView. DummyView later reads the title
 * and contents back from the Tangram cell through the static getters.
 */
package com.obravan.necesstore.ui.search.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.log.Logger;
import com.obravan.necesstore.ui.BaseData;
import com.obravan.necesstore.ui.BaseDto;
import com.obravan.necesstore.ui.search.DummyView;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

public class SearchDto extends BaseDto<List<String>> {
    public Set<String> mSearchContent;

    public Set<String> getSearchContent() {
        return mSearchContent;
    }

    public void setSearchContent(Set<String> mSearchContent) {
        this.mSearchContent = mSearchContent;
    }

    /**
     * Returns zero, one or two cards in a fixed order, with the data card ahead of the set card. A
     * null or empty source is skipped, so a response with no data and no set gives an empty list.
     */
    public List<Data> convertSearchV0() {
        List<Data> list = new ArrayList<>();
        if (this.data != null && this.data.size() != 0) {

            Data card = new Data();
            // Using DummyView's simple class name keeps the card type tied to the view class.
            card.type = DummyView.class.getSimpleName();
            card.title = "热门搜索";
            // Copied by reference, not cloned, so changing data also changes the card's contents.
            card.contents = data;
            list.add(card);
        }
        if (mSearchContent != null && mSearchContent.size() != 0) {
            Data card = new Data();
            card.type = DummyView.class.getSimpleName();
            card.title = "历史搜索";
            // The set is copied into a new list, so the order follows the set's iteration order
            // and later changes to the set don't reach the card.
            card.contents = new ArrayList<>(mSearchContent);
            list.add(card);
        }
        return list;
    }

    public static class Data extends BaseData {
        @Expose
        @SerializedName("contents")
        public List<String> contents;
        @Expose
        @SerializedName("title")
        public String title;

        public static String getTitle(BaseCell cell) {
            return getString(cell, "title");
        }

        public static List<String> getContent(BaseCell cell) {
            // A missing contents array leaves the list empty, so the method returns an empty list
            // rather than null.
            JSONArray jsonArray = cell.optJsonArrayParam("contents");
            LinkedList<String> list = new LinkedList<>();
            if (jsonArray != null) {
                int length = jsonArray.length();
                for (int i = 0; i < length; i++) {
                    try {
                        // Elements are cast to String in array order. A JSONException from get is
                        // logged, and that element is left out.
                        list.add((String) jsonArray.get(i));
                    } catch (JSONException e) {
                        Logger.d(e.getMessage());
                    }
                }
            }
            return list;
        }
    }
}
