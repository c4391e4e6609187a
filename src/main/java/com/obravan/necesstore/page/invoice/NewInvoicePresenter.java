/*
 * Sends the form to the addInvoice API and, on success, passes the created invoice id from the
 * response back to the view's saveSuccess.
 */
package com.obravan.necesstore.page.invoice;

import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.ui.invoice.InvoiceDto;

public class NewInvoicePresenter extends BasePresenter<INewInvoiceActivity.View> implements INewInvoiceActivity.Presenter {

    @Override
    public void onSaveClick(String type, String invoiceTitle, String tel, String email, String companyNum) {
        // The fixed "1" comes before the title, and the type code is passed last, after
        // companyNum.
        subscribeSingle(getApi().addInvoice(token, "1", invoiceTitle, tel, email, companyNum, type),
                dto -> getView().saveSuccess(dto.data.invoice.id));
    }

}
