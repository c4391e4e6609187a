/*
 * Contract for the new-invoice screen: the view submits the form fields through onSaveClick, and
 * the presenter reports the created invoice id back through saveSuccess.
 */
package com.obravan.necesstore.page.invoice;

import com.obravan.necesstore.mvp.IMvp;

public interface INewInvoiceActivity {

    interface View extends IMvp.View<Presenter> {

        void saveSuccess(String invoiceId);

    }

    interface Presenter extends IMvp.PresenterToView<View>{

        void onSaveClick(String type, String invoiceTitle, String tel, String email, String companyNum);

    }

}
