/*
 * Red package screen contract: the presenter adds no methods, and the view gets balance, income
 * and pay strings plus the record list.
 */
package com.obravan.necesstore.page.red_package;

import com.obravan.necesstore.mvp.IMvp;
import com.obravan.necesstore.ui.red_package.dto.RedPackageDto;

import java.util.List;

public interface IRedPackageActivity {

    interface Presenter extends IMvp.PresenterToView<View> {
    }

    interface View extends IMvp.View<Presenter> {

        void show(String red_package, String income, String pay, List<RedPackageDto.Red_package_list> list);
    }
}
