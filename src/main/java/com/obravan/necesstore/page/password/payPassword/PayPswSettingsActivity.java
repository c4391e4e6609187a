package com.obravan.necesstore.page.password.payPassword;

import android.widget.EditText;
import android.widget.TextView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetToolBar;
import com.obravan.necesstore.base.activity.BaseMVPActivity;
import com.obravan.necesstore.utils.CacheManager;
import com.obravan.necesstore.utils.Timer;
import com.obravan.necesstore.widget.actionbar.ToolBarStyle;

/**
 * 设置支付密码: 绑定手机的短信验证码 + 6位数字支付密码
 */
@ContentView(layoutId = R.layout.activity_pay_psw_settings, refresh = false)
@SetToolBar(style = ToolBarStyle.BACK_TITLE, title = "支付密码设置")
@Presenter(PayPswSettingsPresenter.class)
public class PayPswSettingsActivity extends BaseMVPActivity<IPayPswSettingsActivity.Presenter> implements IPayPswSettingsActivity.View {

    private TextView mSendCode;
    private EditText mCode;
    private EditText mPassword;
    private EditText mConfirm;
    private String mTelephone;
    private Timer mTimer;

    @Override
    protected void initViews() {
        super.initViews();
        mTelephone = CacheManager.getInstance().getTel();
        TextView phone = findViewById(R.id.phone);
        phone.setText("手机号：" + mTelephone);
        mSendCode = findViewById(R.id.send_code);
        mCode = findViewById(R.id.code);
        mPassword = findViewById(R.id.password);
        mConfirm = findViewById(R.id.confirm);

        mTimer = new Timer(new Timer.OnCountDown() {
            @Override
            public void onCountDown(int second) {
                mSendCode.setText("已发送(" + second + " s)");
                mSendCode.setEnabled(false);
            }

            @Override
            public void onFinished() {
                mSendCode.setText("发送短信验证码");
                mSendCode.setEnabled(true);
            }
        });
        mSendCode.setOnClickListener(v -> {
            if (mTimer.isStarted()) {
                return;
            }
            if (getPresenter().sendMsgCode(mTelephone)) {
                mTimer.start(60, 0, 1, 0);
            }
        });
        findViewById(R.id.submit).setOnClickListener(v -> getPresenter().submit(mTelephone,
                mCode.getText().toString(),
                mPassword.getText().toString(),
                mConfirm.getText().toString()));
    }

    @Override
    public void sendMsgSuccess() {
        showToast("发送成功");
    }

    @Override
    public void settingSuccess() {
        showToast("支付密码设置成功");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mTimer.onDestroy();
    }
}
