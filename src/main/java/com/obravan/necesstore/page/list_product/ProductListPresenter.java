/*
 * Keeps the query arguments received from the activity, sends them to the product-list API, and
 * serves the parsed result to the Tangram template. setArgus must run before requestData, because
 * the request reads only these fields.
 */
package com.obravan.necesstore.page.list_product;

import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.ui.product.list.dto.ProductListDto;

import java.util.List;

public class ProductListPresenter extends BasePresenter<IProductFragment.View> implements IProductFragment.Presenter {
    private ProductListDto mDto;
    private String label_id;
    private String label_code;
    private String p_category_id;
    private String category_id;
    private String key_word;
    private int limit;
    private String order;
    private int page;
    private String front_flag;
    private String product_ids;

    @Override
    public void setArgus(String label_id, String label_code, String p_category_id, String category_id, String key_word, int limit, String order, int page, String front_flag, String product_ids) {
        this.label_id = label_id;
        this.label_code = label_code;
        this.p_category_id = p_category_id;
        this.category_id = category_id;
        this.key_word = key_word;
        this.limit = limit;
        this.order = order;
        this.page = page;
        this.front_flag = front_flag;
        this.product_ids = product_ids;
    }

    @Override
    public void setOrder(String order) {
        this.order = order;
        requestData();
    }

    @Override
    public void requestData() {
        // Limit and page are sent as strings by concatenating with an empty string, so limit 20
        // becomes "20"; token comes from the base presenter. The response is stored in mDto for
        // composeItems to read.
        subscribeOnAutoLoadAsset(getApi().getProductList(label_id, label_code, p_category_id, category_id, key_word, limit + "", order, page + "", front_flag, token, product_ids),
                dto -> mDto = dto);
    }

    @Override
    protected List<?> composeItems(String jsonName) {
        // Only the "ProductItem1" template slot is filled from the response; every other slot
        // falls to the base implementation.
        if ("ProductItem1".equals(jsonName))
            return mDto.data.convertProducts();
        return super.composeItems(jsonName);
    }


}
