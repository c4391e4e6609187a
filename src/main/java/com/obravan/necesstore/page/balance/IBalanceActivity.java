/*
 * Contract between the balance page and its presenter. The presenter adds nothing to the base
 * presenter, and the view only receives the balance text and the point-record list.
 */
package com.obravan.necesstore.page.balance;

import com.obravan.necesstore.mvp.IMvp;
import com.obravan.necesstore.ui.credits.dto.CreditsDto;

import java.util.List;

public interface IBalanceActivity {
    interface Presenter extends IMvp.PresenterToView<View> {

    }

    interface View extends IMvp.View<Presenter> {
        void show(String balance, List<CreditsDto.PonitRecord> list);
    }
}
