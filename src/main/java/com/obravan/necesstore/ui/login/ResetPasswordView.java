/*
 * Shows a reset-password form as a Tangram cell and turns what the user does into events for the
 * hosting page. The phone/email radio choice decides which input rows are visible, wipes all
 * fields and posts the chosen type. Every change in any of the five text fields is posted as an
 * edit event tagged with that field. Events from the "ResetPasswordActivity" source drive the
 * send-code countdown label and switch the form to its password stage. Listeners are attached in
 * cellInited, and click ids for the two buttons are attached in postBindView.
 */
package com.obravan.necesstore.ui.login;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.utils.TextUtils;
import com.tmall.wireless.tangram.eventbus.Event;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.support.ExposureSupport;

public class ResetPasswordView extends BaseLinearLayout {

    /**
     * Source id attached to every event this view posts, so receivers can tell its events from
     * those of other cells.
     */
    public static final String SOURCE_ID = "ResetPasswordView";

    /**
     * Args key in EVENT_TYPE_EDIT events naming which field changed; KEY_EDIT_CONTENT below holds
     * that field's full current text.
     */
    public static final String KEY_EDIT_TYPE = "KEY_EDIT_TYPE";

    public static final String KEY_EDIT_CONTENT = "KEY_EDIT_CONTENT";

    /**
     * Values for KEY_EDIT_TYPE, one for each of the five input fields.
     */
    public static final String EDIT_TYPE_PHONE = "EDIT_TYPE_PHONE";

    public static final String EDIT_TYPE_EMAIL = "EDIT_TYPE_EMAIL";

    public static final String EDIT_TYPE_PASSWORD = "EDIT_TYPE_PASSWORD";

    public static final String EDIT_TYPE_CONFIRM = "EDIT_TYPE_CONFIRM";

    public static final String EDIT_TYPE_CODE = "EDIT_TYPE_CODE";

    public static final String EVENT_TYPE_EDIT = "EVENT_TYPE_EDIT";

    public static final int CLICK_CONTACT = 0x5c;

    /**
     * Click ids registered with the cell in postBindView: CLICK_SEND_CODE for mSendCode and
     * CLICK_SEND for mButton.
     */
    public static final int CLICK_SEND_CODE = 0x5b;

    public static final int CLICK_SEND = 0x5d;

    /**
     * Args key of EVENT_TYPE_CHANGE_REGISTER_TYPE, holding "1" when phone is checked and "2" when
     * it is not.
     */
    public static final String KEY_REGISTER_TYPE = "KEY_REGISTER_TYPE";

    public static final String EVENT_TYPE_CHANGE_REGISTER_TYPE = "EVENT_TYPE_CHANGE_REGISTER_TYPE";

    @BindView(R.id.register_by_phone)
    RadioButton registerByPhone;

    @BindView(R.id.register_by_mail)
    RadioButton registerByMail;

    @BindView(R.id.phone_root)
    LinearLayout mPhoneRoot;

    @BindView(R.id.email_root)
    LinearLayout mEmailRoot;

    @BindView(R.id.code_root)
    LinearLayout mCodeRoot;

    @BindView(R.id.password_root)
    LinearLayout mPasswordRoot;

    @BindView(R.id.confirm_root)
    LinearLayout mConfirmRoot;

    @BindView(R.id.selector_root)
    RadioGroup mSelectorRoot;

    @BindView(R.id.phone)
    EditText mPhone;

    @BindView(R.id.email)
    EditText mEmail;

    @BindView(R.id.code)
    EditText mCode;

    @BindView(R.id.send_code)
    TextView mSendCode;

    @BindView(R.id.password)
    EditText mPassword;

    @BindView(R.id.confirm)
    EditText mConfirm;

    @BindView(R.id.send)
    Button mButton;

    /**
     * The radio buttons must already be bound when super(context) returns, since both are used
     * right away to resize the same selector drawable through TextUtils.resetDrawableSize.
     */
    public ResetPasswordView(Context context) {
        super(context);
        TextUtils.resetDrawableSize(registerByPhone, 0, R.drawable.selector_red_circle, 20);
        TextUtils.resetDrawableSize(registerByMail, 0, R.drawable.selector_red_circle, 20);
    }

    /**
     * Handles the two event types registered in cellInited. For the countdown, the label text
     * comes straight from KEY_MESSAGE, and clickability comes from KEY_SEND_CLICKABLE, where a
     * missing value or anything other than "true" (ignoring case) makes the label unclickable. On
     * the success event the selector, phone and email rows are hidden and the password and confirm
     * rows are shown, while the code row keeps whatever visibility it had.
     */
    @Override
    public void receiveEvent(Event event) {
        super.receiveEvent(event);
        switch (event.type) {
            case "EVENT_TYPE_COUNT_DOWN_TIMER":
                mSendCode.setText(event.args.get("KEY_MESSAGE"));
                mSendCode.setClickable(Boolean.parseBoolean(event.args.get("KEY_SEND_CLICKABLE")));
                break;
            case "EVENT_TYPE_REQUIRE_SUCCESS":
                mSelectorRoot.setVisibility(View.GONE);
                mPhoneRoot.setVisibility(View.GONE);
                mEmailRoot.setVisibility(View.GONE);
                mPasswordRoot.setVisibility(View.VISIBLE);
                mConfirmRoot.setVisibility(View.VISIBLE);
                mButton.setText("确认提交");
                break;
            default:
                break;
        }
    }

    /**
     * Posts one EVENT_TYPE_EDIT with the field's tag and its whole text, not just the changed
     * span; cs comes from onTextChanged and so is never null.
     */
    private void postEditEvent(String type, CharSequence cs) {
        ArrayMap<String, String> args = new ArrayMap<>();
        args.put(KEY_EDIT_TYPE, type);
        args.put(KEY_EDIT_CONTENT, cs.toString());
        postEvent(EVENT_TYPE_EDIT, SOURCE_ID, args);
    }

    @Override
    public void cellInited(BaseCell cell, ExposureSupport exposureSupport) {
        super.cellInited(cell, exposureSupport);
        // Both registrations name the "ResetPasswordActivity" source, and receiveEvent ignores any
        // other event type.
        registerEvent("EVENT_TYPE_COUNT_DOWN_TIMER", "ResetPasswordActivity");
        registerEvent("EVENT_TYPE_REQUIRE_SUCCESS", "ResetPasswordActivity");
        // Runs on both checking and unchecking. When phone is unchecked, isChecked is false, so
        // the phone and code rows hide, the email row shows and "2" is posted.
        registerByPhone.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mPhoneRoot.setVisibility(isChecked ? VISIBLE : GONE);
            mCodeRoot.setVisibility(isChecked ? VISIBLE : GONE);
            mEmailRoot.setVisibility(isChecked ? GONE : VISIBLE);
            // Clearing fires each field's TextWatcher, so five EVENT_TYPE_EDIT events with empty
            // content are posted before the type change event below.
            clearAllInput();
            ArrayMap<String, String> args = new ArrayMap<>();
            args.put(KEY_REGISTER_TYPE, isChecked ? "1" : "2");
            postEvent(EVENT_TYPE_CHANGE_REGISTER_TYPE, SOURCE_ID, args);
        });
        // Each watcher posts from onTextChanged, so every insertion or deletion yields one event
        // carrying the field's full text; the before and after callbacks do nothing.
        mPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                postEditEvent(EDIT_TYPE_PHONE, s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                postEditEvent(EDIT_TYPE_EMAIL, s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                postEditEvent(EDIT_TYPE_CODE, s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                postEditEvent(EDIT_TYPE_PASSWORD, s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mConfirm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                postEditEvent(EDIT_TYPE_CONFIRM, s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Empties every field, hidden or not, so text typed in one mode does not carry over after the
     * phone/email choice changes.
     */
    private void clearAllInput() {
        mEmail.setText(null);
        mPhone.setText(null);
        mCode.setText(null);
        mPassword.setText(null);
        mConfirm.setText(null);
    }

    /**
     * Routes taps on the send-code label and the main button through the cell by click id instead
     * of local listeners; the countdown event later switches mSendCode's clickability.
     */
    @Override
    public void postBindView(BaseCell cell) {
        cell.setOnClickListener(mSendCode, CLICK_SEND_CODE);
        cell.setOnClickListener(mButton, CLICK_SEND);
    }

    /**
     * The layout must contain every id that ResetPasswordView_ViewBinding looks up, or binding
     * fails.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.layout_reset_password;
    }
}
