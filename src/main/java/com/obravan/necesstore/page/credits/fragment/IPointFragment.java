/*
 * Contract between the points fragment and its presenter: the view supplies the entry type and the
 * month for a query and receives the summary data back.
 */
package com.obravan.necesstore.page.credits.fragment;

import com.obravan.necesstore.mvp.IMvp;
import com.obravan.necesstore.ui.credits.dto.PointDetailDto;

public interface IPointFragment {

    interface View extends IMvp.View<Presenter> {
        public String getType();

        public String getMonth();

        public void setData(PointDetailDto.Data data);

    }

    interface Presenter extends IMvp.PresenterToView<View> {

    }
}
