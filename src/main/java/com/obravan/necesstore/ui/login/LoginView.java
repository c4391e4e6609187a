/*
 * Builds the login form, where one text field takes either a password or an SMS code depending on
 * the checkbox, and turns clicks into bus events. The view binder fills the bound fields and
 * routes the three clickable views to onClick. onClick checks the trimmed input and then either
 * posts a SendSmsEvent and starts the countdown, posts a LoginEvent, or opens the register page.
 * The timer callbacks and the checkbox listener both change mSendSms, so its clickability,
 * background and label come from whichever ran last.
 */
package com.obravan.necesstore.ui.login;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obravan.necesstore.R;
import com.obravan.necesstore.event.BaseEvent;
import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.utils.AppUtils;
import com.obravan.necesstore.utils.Timer;

public class LoginView extends BaseLinearLayout {
    @BindView(R.id.txt_login_subtitle)
    TextView mSubTitle;

    @BindView(R.id.et_account)
    EditText mAccountEt;

    @BindView(R.id.et_ps)
    EditText mPasswordEt;

    @BindView(R.id.txt_send_sms)
    TextView mSendSms;

    @BindView(R.id.cb_login_with_sms)
    CheckBox mLoginWithSms;

    @BindView(R.id.txt_login)
    TextView mLogin;

    /**
     * Drives the send-code button during a countdown. Each tick disables it and shows the
     * remaining time passed in. The finish callback makes it clickable again and restores its
     * background and label.
     */
    private Timer mTimer = new Timer(new Timer.OnCountDown() {
        @Override
        public void onCountDown(int time) {
            mSendSms.setClickable(false);
            mSendSms.setBackgroundResource(R.drawable.bg_disable_send_sms_code);
            mSendSms.setText("已发送(" + time + " s)");
        }

        @Override
        public void onFinished() {
            mSendSms.setClickable(true);
            mSendSms.setBackgroundResource(R.drawable.bg_send_sms_code);
            mSendSms.setText("发送验证码");
        }
    });

    public LoginView(Context context) {
        super(context);
        // mLoginWithSms is used straight after super(context), so the base constructor must
        // already have bound the views or this line throws. Switching mode empties the shared
        // input, so a typed password is never submitted as a code, or the reverse. It also swaps
        // the hint and the toggle's own label.
        mLoginWithSms.setOnCheckedChangeListener((compoundButton, isCheck) -> {
            mSendSms.setVisibility(isCheck ? VISIBLE : INVISIBLE);
            mPasswordEt.setText(null);
            mPasswordEt.setHint(isCheck ? "请输入短信验证码" : "请输入密码");
            mLoginWithSms.setText(isCheck ? "密码登录" : "验证码登录");
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_login;
    }

    @OnClick({R.id.txt_login_subtitle, R.id.txt_send_sms, R.id.txt_login})
    public void onClick(View view) {
        // The trimmed account text, which may be a phone number or an email.
        String account = mAccountEt.getText().toString().trim();
        // Both values are read on every click, even for the register link, which ignores them.
        String codeOrPs = mPasswordEt.getText().toString().trim();
        boolean isCode = mLoginWithSms.isChecked();
        switch (view.getId()) {
            // The countdown starts only for a non-empty account; an empty field gives a toast and
            // leaves the button clickable.
            case R.id.txt_send_sms:
                if (AppUtils.isNull(account)) {
                    showToast("请输入手机/邮箱");
                } else {
                    sendBusEvent(new SendSmsEvent(account));
                    mTimer.start(60, 0, 1, 0);
                }
                break;
            case R.id.txt_login_subtitle:
                NavigationController.goToRegisterPage();
                break;
            // The account is checked first, then the code or password. The first empty one shows a
            // toast and returns before any event is sent.
            case R.id.txt_login:
                if (AppUtils.isNull(account)) {
                    showToast("请输入手机/邮箱");
                    return;
                }
                if (AppUtils.isNull(codeOrPs)) {
                    showToast("请输入" + (isCode ? "短信验证码" : "密码"));
                    return;
                }
                sendBusEvent(new LoginEvent(isCode, account, codeOrPs));
                break;
            default:
                break;
        }
    }

    /**
     * Carries the trimmed, non-empty account to whichever bus subscriber sends the code.
     */
    public static class SendSmsEvent extends BaseEvent {
        public String account;

        SendSmsEvent(String account) {
            this.account = account;
        }
    }

    public static class LoginEvent extends BaseEvent {
        public String loginType;
        public String account;
        public String password;
        public String code;

        /**
         * Puts the input in exactly one of password and code and sets the other to an empty
         * string. For example, isCode true with "123456" gives loginType "2", password "" and code
         * "123456".
         */
        LoginEvent(boolean isCode, String account, String codeOrPs) {
            // "2": SMS code login, "1": password login
            loginType = isCode ? "2" : "1";
            this.account = account;
            this.password = isCode ? "" : codeOrPs;
            this.code = isCode ? codeOrPs : "";
        }
    }
}
