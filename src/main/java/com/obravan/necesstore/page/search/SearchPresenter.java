/*
 * Loads hot searches from the API and merges in the locally cached search history. The combined
 * dto then feeds the page's DummyView card.
 */
package com.obravan.necesstore.page.search;

import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.ui.search.DummyView;
import com.obravan.necesstore.ui.search.dto.SearchDto;
import com.obravan.necesstore.utils.CacheManager;

import java.util.List;

public class SearchPresenter extends BasePresenter<ISearchActivity.View> implements ISearchActivity.Presenter {

    private SearchDto mDto;

    /**
     * 热门搜索来自接口, 历史搜索来自本地缓存
     */
    @Override
    public void requestData() {
        // mDto stays null until this callback runs. Until then composeItems falls back to the base
        // items.
        subscribeOnAutoLoadAsset(getApi().getHotSearch(), dto -> {
            dto.setSearchContent(CacheManager.getInstance().getSearchHistory());
            mDto = dto;
        });
    }

    @Override
    protected List<?> composeItems(String typeId) {
        if (isCardType(DummyView.class, typeId) && mDto != null) {
            return mDto.convertSearchV0();
        }
        return super.composeItems(typeId);
    }
}
