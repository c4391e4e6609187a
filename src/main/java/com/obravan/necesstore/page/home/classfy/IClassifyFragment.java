/*
 * Contract between the category page and its presenter: the presenter pushes the index layout
 * through loadIndex, and the view asks for index and item lists by index id.
 */
package com.obravan.necesstore.page.home.classfy;

import com.obravan.necesstore.mvp.IMvp;
import com.obravan.necesstore.ui.classify.dto.ClassifyDto;

import java.util.List;

import org.json.JSONArray;

/**
 * 分类页面
 *
 */
public interface IClassifyFragment {
    interface Presenter extends IMvp.PresenterToView<View> {

        List<ClassifyDto.Category> getItemList(String indexId);

        List<ClassifyDto.Data> getAndUpdateIndexList(String indexId);

    }

    interface View extends IMvp.View<Presenter> {
        void loadIndex(JSONArray jsonToCards);
    }
}
