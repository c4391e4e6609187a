/*
 * Empty MVP contract linking the search screen's view and its presenter.
 */
package com.obravan.necesstore.page.search;

import com.obravan.necesstore.mvp.IMvp;

public interface ISearchActivity {
    interface View extends IMvp.View<Presenter> {

    }

    interface Presenter extends IMvp.PresenterToView<View> {

    }
}
