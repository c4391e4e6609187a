/*
 * Loads the red package data with token and hands its balance, income, pay and record list
 * straight to the view's show in one call.
 */
package com.obravan.necesstore.page.red_package;

import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.ui.red_package.dto.RedPackageDto;

public class RedPackagePresenter extends BasePresenter<IRedPackageActivity.View> implements IRedPackageActivity.Presenter {


    @Override
    public void requestData() {
        subscribeSingle(getApi().getRedPackage(token), data ->

                getView().show(data.data.red_package,
                        data.data.income,
                        data.data.pay,
                        data.data.red_package_list)

        );
    }

}
