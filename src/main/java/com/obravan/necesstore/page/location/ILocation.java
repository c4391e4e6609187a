/*
 * Contract for the location picker: the view supplies the current address, and the presenter
 * resolves a chosen city and shop into text.
 */
package com.obravan.necesstore.page.location;

import com.obravan.necesstore.mvp.IMvp;

public interface ILocation {

    interface Presenter extends IMvp.PresenterToView<View> {

        String getLocationById(String city_id, String shop_id);

    }

    interface View extends IMvp.View<Presenter> {
        String getLocation();
    }
}
