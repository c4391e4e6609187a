/*
 * MVP contract for the project detail. The view supplies the project id and shows the loaded
 * project, and submit reports a sign-up through success.
 */
package com.obravan.necesstore.page.vip;

import com.obravan.necesstore.mvp.IMvp;
import com.obravan.necesstore.ui.vip.dto.VipProjectDto;

public interface IVipCellActivity {

    interface View extends IMvp.View<Presenter> {

        String getProjectId();

        void loadData(VipProjectDto dto);

        /**
         * 报名成功
         */
        void success();
    }

    interface Presenter extends IMvp.PresenterToView<View> {

        void submit();
    }
}
