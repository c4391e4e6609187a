/*
 * Requests shipping data for the id the view supplies and passes the result back to the view's
 * loadData.
 */
package com.obravan.necesstore.page.order.express;

import com.obravan.necesstore.mvp.BasePresenter;

public class OrderExpressPresenter extends BasePresenter<IOrderExpress.View> implements IOrderExpress.Presenter {

    @Override
    public void requestData() {
        subscribeSingle(getApi().orderShipping(token, getView().getId())
                , data -> getView().loadData(data));
    }
}
