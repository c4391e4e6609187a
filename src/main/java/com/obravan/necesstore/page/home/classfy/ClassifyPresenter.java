/*
 * Loads category data and keeps it in mDto, then tells the view to load the index layout read from
 * a bundled JSON asset. After that, the index and item cards and each index selection are answered
 * from that stored data.
 */
package com.obravan.necesstore.page.home.classfy;

import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.ui.classify.dto.ClassifyDto;
import com.obravan.necesstore.utils.AppUtils;

import java.util.List;

public class ClassifyPresenter extends BasePresenter<IClassifyFragment.View>
        implements IClassifyFragment.Presenter {
    private ClassifyDto mDto;


    @Override
    public void requestData() {
        subscribeOnAutoLoadAsset(getApi().loadClassifyData(), classifyDto -> {
            mDto = classifyDto;
            getView().loadIndex(AppUtils.parseData(mApplicationContext, "classify-index.json"));
        });
    }

    @Override
    protected List<?> composeItems(String typeId) {
        // The item card starts with the items of the first data entry, so the list has content
        // before any index is picked.
        switch (typeId) {
            case "ClassifyIndex":
                return mDto.convertIndex();
            case "ClassifyItem":
                return mDto.convertItems(mDto.data.get(0));
        }
        return super.composeItems(typeId);
    }

    @Override
    public List<ClassifyDto.Category> getItemList(String id) {
        return mDto.getItemList(id);
    }

    @Override
    public List<ClassifyDto.Data> getAndUpdateIndexList(String id) {
        return mDto.getIndexList(id);
    }
}
