package com.obravan.necesstore.page.myProject;

import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.ui.myPro.MyProDro;

public class MyProjectPresenter extends BasePresenter<IMyProjectActivity.View> implements IMyProjectActivity.Presenter {
    @Override
    public void requestData() {

        subscribeSingle(getApi().myProject(token), dro -> {
            // The response data is cast to MyProDro.Data; another shape throws ClassCastException.
            MyProDro.Data data = (MyProDro.Data) dro.data;
            getView().showData(data);
        });
    }
}
