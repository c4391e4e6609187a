/*
 * Form for binding a new phone number or e-mail, set up from the type and current contact passed
 * in the intent. Phone mode shows the SMS code row and a send button guarded by a countdown;
 * e-mail mode hides that row. Submit routes the input to the presenter's bindTelephone or
 * bindEmail, and bindSuccess returns RESULT_OK to the caller.
 */
package com.obravan.necesstore.page.setting.change;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetToolBar;
import com.obravan.necesstore.base.activity.BaseMVPActivity;
import com.obravan.necesstore.utils.AppUtils;
import com.obravan.necesstore.utils.Timer;
import com.obravan.necesstore.widget.actionbar.ToolBarStyle;

/**
 * 更换手机号(type 1, 短信验证码)或邮箱(type 2), 成功后 RESULT_OK 返回
 */
@ContentView(layoutId = R.layout.activity_change_contact, refresh = false)
@SetToolBar(style = ToolBarStyle.BACK_TITLE)
@Presenter(ChangeContactPresenter.class)
public class ChangeContactActivity extends BaseMVPActivity<IChangeContactActivity.Presenter> implements IChangeContactActivity.View {

    public static final String KEY_TYPE = "type";
    public static final String KEY_CONTACT = "contact";
    public static final int TYPE_PHONE = 1;
    public static final int TYPE_EMAIL = 2;

    private int mType;
    private EditText mContact;
    private EditText mCode;
    private TextView mSendCode;
    private Timer mTimer;

    @Override
    protected void initViews() {
        super.initViews();
        // A missing type extra means phone, and any value other than TYPE_EMAIL is also treated as
        // phone.
        mType = getIntent().getIntExtra(KEY_TYPE, TYPE_PHONE);
        String contact = getIntent().getStringExtra(KEY_CONTACT);
        boolean phone = mType != TYPE_EMAIL;

        TextView current = findViewById(R.id.current);
        mContact = findViewById(R.id.contact);
        mCode = findViewById(R.id.code);
        mSendCode = findViewById(R.id.send_code);

        setTitle(phone ? "更换手机号" : "更换邮箱");
        // When AppUtils.isNull flags the passed contact, the label shows it as unbound.
        current.setText((phone ? "当前手机号：" : "当前邮箱：") + (AppUtils.isNull(contact) ? "未绑定" : contact));
        mContact.setHint(phone ? "请输入新手机号" : "请输入新邮箱");
        mContact.setInputType(phone ? InputType.TYPE_CLASS_PHONE
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        findViewById(R.id.code_root).setVisibility(phone ? View.VISIBLE : View.GONE);

        // Each tick shows the remaining seconds and keeps the button disabled. Finishing restores
        // the original label and enables the button again.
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
            // Taps during a running countdown are ignored.
            if (mTimer.isStarted()) {
                return;
            }
            // The countdown starts only when the presenter accepted the number and issued the
            // request.
            if (getPresenter().sendMsgCode(mContact.getText().toString().trim())) {
                mTimer.start(60, 0, 1, 0);
            }
        });
        findViewById(R.id.submit).setOnClickListener(v -> {
            String input = mContact.getText().toString().trim();
            if (mType == TYPE_EMAIL) {
                getPresenter().bindEmail(input);
            } else {
                // The code is passed untrimmed; the presenter trims it before the request.
                getPresenter().bindTelephone(input, mCode.getText().toString());
            }
        });
    }

    @Override
    public void sendMsgSuccess() {
        showToast("发送成功");
    }

    @Override
    public void bindSuccess() {
        showToast("绑定成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the countdown along with the screen, so no later tick updates a destroyed view.
        mTimer.onDestroy();
    }
}
