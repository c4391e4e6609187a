/*
 * Contract for the fan detail screen: the view supplies the fan token and the selected month,
 * which the presenter sends with its order request.
 */
package com.obravan.necesstore.page.member.fans;

import com.obravan.necesstore.mvp.IMvp;

public interface IFansDetailActivity {

    interface View extends IMvp.View<Presenter> {

        String getFansToken();
        String getMonth();
    }

    interface Presenter extends IMvp.PresenterToView<View> {
    }
}
