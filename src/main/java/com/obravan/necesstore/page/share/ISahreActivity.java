/*
 * Contract for the invite share screen: the presenter adds nothing to the base, and the view
 * receives the loaded InviteShareDto.
 */
package com.obravan.necesstore.page.share;

import com.obravan.necesstore.mvp.IMvp;
import com.obravan.necesstore.ui.share.InviteShareDto;

public interface ISahreActivity {

    interface Presenter extends IMvp.PresenterToView<ISahreActivity.View> {
    }

    interface View extends IMvp.View<ISahreActivity.Presenter> {
        void show(InviteShareDto data);
    }
}
