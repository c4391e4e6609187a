/*
 * Empty contract pairing the discover page's view and presenter, adding nothing to the base MVP
 * types.
 */
package com.obravan.necesstore.page.home.discover;

import com.obravan.necesstore.mvp.IMvp;

/**
 * 发现页面
 *
 */
public interface ISocialFragment {
    interface Presenter extends IMvp.PresenterToView<View> {

    }

    interface View extends IMvp.View<Presenter> {

    }
}
