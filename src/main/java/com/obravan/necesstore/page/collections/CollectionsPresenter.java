package com.obravan.necesstore.page.collections;

import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.ui.collections.dto.CollectionsDto;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the first page of collections for CollectionItem cells and deletes one collection at a
 * time.
 */
public class CollectionsPresenter extends BasePresenter<ICollectionsActivity.View> implements ICollectionsActivity.Presenter {

    /**
     * Last list response, set by the requestData callback.
     */
    private CollectionsDto mDto;

    @Override
    public void requestData() {
        // Only the first page is requested.
        subscribeOnAutoLoadAsset(getApi().getCollections(token, 1), (CollectionsDto dto) -> mDto = dto);
    }

    @Override
    protected List<?> composeItems(String itemType) {
        if ("CollectionItem".equals(itemType)) {
            // Null until a response arrives; otherwise the DTO converts its own items.
            return mDto == null ? null : mDto.convert();
        }
        return super.composeItems(itemType);
    }

    @Override
    public void deleteCollection(String id) {
        ArrayList<String> ids = new ArrayList<>();
        // The API takes a list of ids, so the single id is wrapped.
        ids.add(id);
        // The list is reloaded from the server after a delete.
        subscribeSingle(getApi().delMyCollection(token, ids), dto -> {
            showToast("已取消收藏");
            requestData();
        });
    }
}
