/*
 * Form screen for creating an invoice title, opened with an amount to display. The radio group
 * switches between the company and personal input blocks and records the matching type code. The
 * save button checks the fields that type requires and hands them to the presenter. When the
 * presenter calls saveSuccess, the new invoice id goes back to the caller as a result and the
 * screen closes.
 */
package com.obravan.necesstore.page.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.base.activity.BaseMVPActivity;
import com.obravan.necesstore.utils.TextUtils;

import java.util.Objects;

@ContentView(layoutId = R.layout.activity_new_invoice, refresh = false)
@Presenter(NewInvoicePresenter.class)
public class NewInvoiceActivity extends BaseMVPActivity<INewInvoiceActivity.Presenter> implements INewInvoiceActivity.View {

    /**
     * The caller matches this result code and reads the created invoice id under INVOICE_BACK_ID.
     */
    public static final int INVOICE_BACK_RESULT = 8;
    public static final String INVOICE_BACK_ID = "INVOICE_BACK_ID";
    public static final String INVOICE_AMOUNT = "INVOICE_AMOUNT";
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.personalLl)
    LinearLayout personalLl;
    @BindView(R.id.companyLl)
    LinearLayout companyLl;
    @BindView(R.id.inputPersonalNameEt)
    EditText inputPersonalNameEt;
    @BindView(R.id.inputCompanyNameEt)
    EditText inputCompanyNameEt;
    @BindView(R.id.inputCompanyNumEt)
    EditText inputCompanyNumEt;
    @BindView(R.id.input_tel_et)
    EditText input_tel_et;
    @BindView(R.id.input_email_et)
    EditText input_email_et;
    @Autowired(name = INVOICE_AMOUNT)
    String amount;
    private String type = "1";//发票抬头类型（1单位;2个人）
    @BindView(R.id.amountTv)
    TextView amountTv;
    @BindView(R.id.companyRb)
    RadioButton companyRb;
    @BindView(R.id.personalRb)
    RadioButton personalRb;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept after super.onCreate so the radio buttons are already bound when their drawables
        // are resized.
        TextUtils.resetDrawableSize(personalRb, 0, R.drawable.selector_red_circle, 15);
        TextUtils.resetDrawableSize(companyRb, 0, R.drawable.selector_red_circle, 15);
    }

    @Override
    protected void initViews() {
        amountTv.setText(amount);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than companyRb, including -1 when the group is cleared,
                // selects the personal block and type 2.
                if (checkedId == R.id.companyRb) {
                    companyLl.setVisibility(View.VISIBLE);
                    personalLl.setVisibility(View.GONE);
                    type = "1";
                } else {
                    companyLl.setVisibility(View.GONE);
                    personalLl.setVisibility(View.VISIBLE);
                    type = "2";
                }
            }
        });
    }

    /**
     * Tel and email are required for both types. A company title also needs its name and number,
     * and a personal one needs only the name. Any gap shows the same toast and stops the save.
     */
    @OnClick(R.id.saveTv)
    public void onClicked(View view) {
        String personalName = inputPersonalNameEt.getText().toString().trim();
        String companyName = inputCompanyNameEt.getText().toString().trim();
        String companyNum = inputCompanyNumEt.getText().toString().trim();
        String tel = input_tel_et.getText().toString().trim();
        String email = input_email_et.getText().toString().trim();
        if (android.text.TextUtils.isEmpty(tel) || android.text.TextUtils.isEmpty(email)) {
            showToast("请填写完整信息");
            return;
        }
        if (Objects.equals("1", type)) {
            if (android.text.TextUtils.isEmpty(companyName) || android.text.TextUtils.isEmpty(companyNum)) {
                showToast("请填写完整信息");
                return;
            }
        }else {
            if (android.text.TextUtils.isEmpty(personalName)) {
                showToast("请填写完整信息");
                return;
            }
        }
        // The title sent is the name field that matches the current type, but companyNum is passed
        // as typed either way. For example, with type 2, a personal name entered and earlier text
        // left in the company number field, that text still reaches the presenter.
        getPresenter().onSaveClick(type, Objects.equals("1", type) ? companyName : personalName, tel, email, companyNum);
    }

    @Override
    public void saveSuccess(String invoiceId) {
        Intent intent = new Intent();
        intent.putExtra(INVOICE_BACK_ID, invoiceId);
        // Because the result code is INVOICE_BACK_RESULT rather than RESULT_OK, the caller must
        // check for this code.
        setResult(INVOICE_BACK_RESULT, intent);
        finish();
    }
}
