/*
 * Screen for entering the holder name and account of one payment method. A tap on the binding
 * button checks that both inputs are filled and passes them to the presenter. When the finishPage
 * callback fires, the activity returns RESULT_OK to its caller with the method key it was opened
 * with, and then closes.
 */
package com.obravan.necesstore.page.balance;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetStatusBar;
import com.obravan.necesstore.base.activity.BaseMVPActivity;
import com.obravan.necesstore.utils.ToastManager;

@ContentView(layoutId = R.layout.activity_ws_pay_method_info)
@Presenter(BindingPayInfoPresenter.class)
@SetStatusBar(color = R.color.page_bg_gray)
public class WsPayMethodInfoActivity extends BaseMVPActivity<IWsPaymethodActivity.Presenter> implements IWsPaymethodActivity.View {

    @BindView(R.id.nameEt)
    EditText nameEt;
    @BindView(R.id.accountEt)
    EditText accountEt;

    /**
     * Filled by ARouter injection from the intent extra of the same key. It stays null if the
     * caller did not supply that extra.
     */
    @Autowired(name = KEY_PAY_METHOD)
    String payMethod;

    public static final String KEY_PAY_METHOD = "KEY_PAY_METHOD";

    @Override
    protected void initViews() {
        super.initViews();
    }

    @OnClick({R.id.bindingTv})
    public void onClicked(View v) {
        switch (v.getId()) {
            case R.id.bindingTv:
                bind();
                break;
        }
    }

    private void bind() {
        String name = nameEt.getText().toString().trim();
        String account = accountEt.getText().toString().trim();
        // Both inputs are trimmed first, so whitespace-only entries count as empty. In that case a
        // toast is shown and no request is made.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(account)) {
            ToastManager.getInstance().show("请先完善支付信息");
            return;
        }
        getPresenter().binding(name, account);

    }

    @Override
    public void finishPage() {
        Intent intent = new Intent();
        // Echoes back the key the screen was opened with, so the caller's result handler can tell
        // which method the result belongs to.
        intent.putExtra(KEY_PAY_METHOD, payMethod);
        setResult(RESULT_OK, intent);
        finish();
    }
}
