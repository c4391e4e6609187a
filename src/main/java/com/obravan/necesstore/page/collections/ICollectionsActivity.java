/*
 * Links CollectionsActivity and CollectionsPresenter; the view only forwards delete clicks.
 */
package com.obravan.necesstore.page.collections;

import com.obravan.necesstore.mvp.IMvp;

/**
 * Contract for the collection list: the presenter loads the list and deletes one collection.
 */
public interface ICollectionsActivity {
    interface View extends IMvp.View<Presenter> {

    }

    interface Presenter extends IMvp.PresenterToView<View> {
        /**
         * Takes the id read from the clicked cell.
         */
        void deleteCollection(String id);
    }
}
