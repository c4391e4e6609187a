package com.obravan.necesstore.page.credits;

import com.obravan.necesstore.mvp.IMvp;
import com.obravan.necesstore.ui.credits.dto.CreditsDto;

/**
 * Contract for the points page: the presenter loads the points and the view shows them with their
 * records.
 */
public interface ICreditsActivity {
    interface Presenter extends IMvp.PresenterToView<View> {

    }

    interface View extends IMvp.View<Presenter> {
        void show(CreditsDto.Data data);
    }
}
