/*
 * Contract for the product trace screen: the view passes a source number to search and receives
 * shipping data through showData.
 */
package com.obravan.necesstore.page.product_trace;

import com.obravan.necesstore.mvp.IMvp;
import com.obravan.necesstore.ui.order.dto.ExpressDto;

public interface IProductActivity {

    interface Presenter extends IMvp.PresenterToView<View> {

        void search(String source_no);
    }

    interface View extends IMvp.View<Presenter> {

        void showData(ExpressDto.Data dto);
    }
}
