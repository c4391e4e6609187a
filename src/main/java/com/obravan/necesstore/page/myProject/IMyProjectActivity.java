/*
 * Contract for the projects screen: the presenter loads data and hands it to the view's showData.
 */
package com.obravan.necesstore.page.myProject;

import com.obravan.necesstore.mvp.IMvp;
import com.obravan.necesstore.ui.myPro.MyProDro;

public interface IMyProjectActivity {

    interface View extends IMvp.View<Presenter> {
        public void showData(MyProDro.Data data);
    }

    interface Presenter extends IMvp.PresenterToView<View> {

    }
}
