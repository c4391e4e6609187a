/*
 * Contract pairing the product-list presenter with its view; the presenter takes the query
 * arguments once and can later change the sort order.
 */
package com.obravan.necesstore.page.list_product;

import com.obravan.necesstore.mvp.IMvp;

public interface IProductFragment {

    interface Presenter extends IMvp.PresenterToView<View> {
        void setArgus(String label_id, String label_code, String p_category_id, String category_id, String key_word, int limit, String order, int page, String front_flag, String product_ids);

        void setOrder(String order);
    }

    interface View extends IMvp.View<Presenter> {

    }
}
