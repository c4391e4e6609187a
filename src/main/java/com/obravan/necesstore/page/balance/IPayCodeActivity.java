/*
 * Contract for a pay-code page: the view receives a PayCodeDto, and the presenter adds nothing to
 * the base presenter.
 */
package com.obravan.necesstore.page.balance;

import com.obravan.necesstore.mvp.IMvp;
import com.obravan.necesstore.ui.balance.dto.PayCodeDto;

public interface IPayCodeActivity {
    interface Presenter extends IMvp.PresenterToView<View> {
    }

    interface View extends IMvp.View<Presenter> {
        void show(PayCodeDto dto);
    }

}
