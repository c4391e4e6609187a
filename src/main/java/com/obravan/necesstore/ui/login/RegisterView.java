/*
 * Renders the registration form inside a Tangram cell and reports every user change as a Tangram
 * event tagged with SOURCE_ID instead of handling it here. Choosing phone or email swaps which
 * input rows show, clears the fields and posts the new type. Each text field posts its full text
 * on every change, and the agree box posts its checked state. Clicks on send-code, contact and
 * register go to the cell through codes set in postBindView. In the other direction, countdown
 * events from "RegisterActivity" set the send-code label and whether it can be clicked.
 */
package com.obravan.necesstore.ui.login;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.utils.TextUtils;
import com.tmall.wireless.tangram.eventbus.Event;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.support.ExposureSupport;

public class RegisterView extends BaseLinearLayout {
    public static final String SOURCE_ID = "RegisterView";

    /**
     * Event types and argument keys posted by this view. The EDIT_TYPE_ values below tell
     * listeners which field a KEY_EDIT_CONTENT value belongs to.
     */
    public static final String EVENT_TYPE_CHANGE_REGISTER_TYPE = "EVENT_TYPE_CHANGE_REGISTER_TYPE";
    public static final String KEY_REGISTER_TYPE = "KEY_REGISTER_TYPE";
    public static final String EVENT_TYPE_EDIT = "EVENT_TYPE_EDIT";
    public static final String KEY_EDIT_TYPE = "KEY_EDIT_TYPE";
    public static final String EVENT_TYPE_AGREE = "EVENT_TYPE_AGREE";
    public static final String KEY_AGREE_STATUS = "KEY_AGREE_STATUS";

    public static final String EDIT_TYPE_PHONE = "EDIT_TYPE_PHONE";

    public static final String EDIT_TYPE_EMAIL = "EDIT_TYPE_EMAIL";
    public static final String EDIT_TYPE_CODE = "EDIT_TYPE_CODE";
    public static final String EDIT_TYPE_PASSWORD = "EDIT_TYPE_PASSWORD";
    public static final String EDIT_TYPE_CONFIRM = "EDIT_TYPE_CONFIRM";
    public static final String EDIT_TYPE_INVITATION = "EDIT_TYPE_INVITATION";
    public static final String KEY_EDIT_CONTENT = "KEY_EDIT_CONTENT";
    /**
     * Click codes attached in postBindView, so the cell's click handling can tell the three views
     * apart.
     */
    public static final int CLICK_SEND_CODE = 91;
    public static final int CLICK_CONTACT = 92;
    public static final int CLICK_REGISTER = 93;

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

    @BindView(R.id.invitation)
    EditText mInvitation;

    @BindView(R.id.agree)
    CheckBox mAgree;

    @BindView(R.id.contact)
    TextView mContact;

    @BindView(R.id.register)
    Button mRegisterBtn;

    public RegisterView(Context context) {
        super(context);
        // Gives both radio buttons and the agree box the same red-circle selector drawable at a
        // shared size. This runs right after super(context), so the views must already be bound.
        TextUtils.resetDrawableSize(registerByPhone, 0, R.drawable.selector_red_circle, 20);
        TextUtils.resetDrawableSize(registerByMail, 0, R.drawable.selector_red_circle, 20);
        TextUtils.resetDrawableSize(mAgree, 0, R.drawable.selector_red_circle, 20);
    }

    @Override
    public void receiveEvent(Event event) {
        super.receiveEvent(event);
        // Other event types reach only the base handler. A KEY_SEND_CLICKABLE that is missing or
        // anything but "true" parses to false, so both "false" and null leave the button
        // unclickable.
        if ("EVENT_TYPE_COUNT_DOWN_TIMER".equals(event.type)) {
            mSendCode.setText(event.args.get("KEY_MESSAGE"));
            mSendCode.setClickable(Boolean.parseBoolean(event.args.get("KEY_SEND_CLICKABLE")));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_register;
    }

    /**
     * Sends the whole current text of one field, not the edited range, so a listener can keep the
     * latest value for each EDIT_TYPE_ tag. For example, typing "ab" posts "a" and then "ab".
     */
    private void postEditEvent(String type, CharSequence content) {
        ArrayMap<String, String> args = new ArrayMap<>();
        args.put(KEY_EDIT_TYPE, type);
        args.put(KEY_EDIT_CONTENT, content.toString());
        postEvent(EVENT_TYPE_EDIT, SOURCE_ID, args);
    }

    @Override
    public void cellInited(BaseCell cell, ExposureSupport support) {
        super.cellInited(cell, support);
        // Subscribes to the countdown events that receiveEvent handles. The listeners below are
        // added here rather than in the constructor, so they exist only once the cell has been
        // initialised.
        registerEvent("EVENT_TYPE_COUNT_DOWN_TIMER", "RegisterActivity");

        // Only the phone button has a listener, so its state alone picks the layout. When b is
        // false this shows the email row, hides the phone and code rows, and posts "2" instead of
        // "1".
        registerByPhone.setOnCheckedChangeListener((compoundButton, b) -> {
            mPhoneRoot.setVisibility(b ? VISIBLE : GONE);
            mCodeRoot.setVisibility(b ? VISIBLE : GONE);
            mEmailRoot.setVisibility(b ? GONE : VISIBLE);
            // The fields are cleared before the new type is posted, so their edit events, each
            // with empty content, arrive first.
            clearAllInput();
            ArrayMap<String, String> args = new ArrayMap<>();
            args.put(KEY_REGISTER_TYPE, b ? "1" : "2");
            postEvent(EVENT_TYPE_CHANGE_REGISTER_TYPE, SOURCE_ID, args);
        });

        // Posts "true" or "false" as text, as String.valueOf renders the boolean.
        mAgree.setOnCheckedChangeListener((compoundButton, b) -> {
            ArrayMap<String, String> args = new ArrayMap<>();
            args.put(KEY_AGREE_STATUS, String.valueOf(b));
            postEvent(EVENT_TYPE_AGREE, SOURCE_ID, args);
        });

        // The six watchers differ only in their EDIT_TYPE_ tag. Each posts from onTextChanged and
        // leaves the other two callbacks empty.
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

        mInvitation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                postEditEvent(EDIT_TYPE_INVITATION, s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Each setText(null) empties a field and runs through that field's watcher, so one edit event
     * with empty content is posted per field. The invitation field is kept as typed.
     */
    private void clearAllInput() {
        mEmail.setText(null);
        mPhone.setText(null);
        mCode.setText(null);
        mPassword.setText(null);
        mConfirm.setText(null);
    }

    @Override
    public void postBindView(BaseCell cell) {
        // Clicks on these views go to the cell's click handling, tagged with the codes above,
        // rather than to a method in this class.
        cell.setOnClickListener(mSendCode, CLICK_SEND_CODE);
        cell.setOnClickListener(mContact, CLICK_CONTACT);
        cell.setOnClickListener(mRegisterBtn, CLICK_REGISTER);
    }
}
