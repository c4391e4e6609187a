/*
 * Links the shipping screen to its presenter: the view supplies the order id and receives the
 * loaded shipping record.
 */
package com.obravan.necesstore.page.order.express;

import com.obravan.necesstore.mvp.IMvp;
import com.obravan.necesstore.ui.order.dto.ExpressDto;

public interface IOrderExpress {

    interface Presenter extends IMvp.PresenterToView<View> {}

    interface View extends IMvp.View<Presenter> {
        String getId();

        void loadData(ExpressDto data);
    }

}
