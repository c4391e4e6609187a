/*
 * Loads the user's projects with the session token and passes the response's data to the view's
 * showData.
 */
package com.obravan.necesstore.page.myProject;

import com.obravan.necesstore.mvp.BasePresenter;

public class MyProjectPresenter extends BasePresenter<IMyProjectActivity.View> implements IMyProjectActivity.Presenter {
    @Override
    public void requestData() {

        subscribeSingle(getApi().myProject(token), dto -> getView().showData(dto.data));
    }
}
