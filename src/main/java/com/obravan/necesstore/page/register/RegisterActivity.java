/*
 * Drives the registration screen built from a Tangram layout. Input cells post bus events, and
 * receiveEvent stores them in mInputMap, mRegisterType and isAgree. onCellClick reads that state,
 * runs local format checks and passes the values to RegisterPresenter. After an SMS code request a
 * Timer counts down and posts each tick back to the layout as a bus event that sets the send
 * button's text and whether it can be clicked. The presenter then calls sendMsgSuccess or
 * registerSuccess.
 */
package com.obravan.necesstore.page.register;

import android.os.SystemClock;
import android.view.View;

import androidx.collection.ArrayMap;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetTangramOptions;
import com.obravan.necesstore.base.activity.BaseMVPActivity;
import com.obravan.necesstore.log.Logger;
import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.page.setting.SettingsActivity;
import com.obravan.necesstore.ui.login.LoginNow;
import com.obravan.necesstore.ui.login.RegisterView;
import com.obravan.necesstore.utils.CommonUtils;
import com.obravan.necesstore.utils.TangramResourceEnum;
import com.obravan.necesstore.utils.Timer;
import com.tmall.wireless.tangram.eventbus.BusSupport;
import com.tmall.wireless.tangram.eventbus.Event;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.HashMap;
import java.util.Map;

@ContentView(layoutId = R.layout.activity_register, refresh = false)
@Presenter(RegisterPresenter.class)
@SetTangramOptions(json = TangramResourceEnum.REGISTER)
public class RegisterActivity extends BaseMVPActivity<IRegisterActivity.Presenter> implements IRegisterActivity.View {

    /**
     * Agreement starts out checked and is overwritten by EVENT_TYPE_AGREE.
     */
    private boolean isAgree = true;
    /**
     * "1" gets the phone format check and "2" the email check in onCellClick, so phone
     * registration is the default.
     */
    private String mRegisterType = "1";

    private Timer mTimer;
    public static final String SOURCE_ID = "RegisterActivity";

    public static final String EVENT_TYPE_COUNT_DOWN_TIMER = "EVENT_TYPE_COUNT_DOWN_TIMER";
    public static final String KEY_MESSAGE = "KEY_MESSAGE";
    public static final String KEY_SEND_CLICKABLE = "KEY_SEND_CLICKABLE";
    /**
     * Latest text for each edit type key, such as EDIT_TYPE_PHONE, filled only by EVENT_TYPE_EDIT.
     */
    private Map<String, String> mInputMap;

    @Override
    protected void onInit() {
        super.onInit();

        mInputMap = new HashMap<>();

        // Each tick shows the seconds left and disables the send button. On finish the button gets
        // its label back and can be clicked again.
        mTimer = new Timer(new Timer.OnCountDown() {
            @Override
            public void onCountDown(int second) {
                sendCountDownEvent("已发送(" + second + " s)", false);
            }

            @Override
            public void onFinished() {
                sendCountDownEvent("发送短信验证码", true);
            }
        });

        super.onInit();

        // Subscribes to the three events posted by RegisterView cells, which receiveEvent handles
        // below.
        registerEvent("EVENT_TYPE_EDIT", "RegisterView");
        registerEvent("EVENT_TYPE_CHANGE_REGISTER_TYPE", "RegisterView");
        registerEvent("EVENT_TYPE_AGREE", "RegisterView");
    }

    @Override
    public void receiveEvent(Event event) {
        super.receiveEvent(event);
        ArrayMap<String, String> args = event.args;

        final String eventId = event.type;
        switch (eventId) {
            case "EVENT_TYPE_EDIT":
                String editType = args.get("KEY_EDIT_TYPE");
                String editContent = args.get("KEY_EDIT_CONTENT");
                Logger.d(String.format("%s:%s", editType, editContent));
                // A later edit of the same type replaces the earlier value, so the map holds the
                // current text of each field.
                mInputMap.put(editType, editContent);
                break;
            case "EVENT_TYPE_CHANGE_REGISTER_TYPE":
                Logger.d("registerType: " + mRegisterType);
                // The type string is taken from the event as is and is compared with "1" and "2"
                // at registration.
                mRegisterType = args.get("KEY_REGISTER_TYPE");
                break;
            case "EVENT_TYPE_AGREE":
                // parseBoolean gives false for anything other than "true" (case ignored),
                // including a missing value.
                isAgree = Boolean.parseBoolean(args.get("KEY_AGREE_STATUS"));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mTimer.onDestroy();
    }

    /**
     * Posts the label and clickability on the Tangram bus under EVENT_TYPE_COUNT_DOWN_TIMER.
     * Clickability is sent as the string "true" or "false", so the listening cell has to parse it.
     */
    protected void sendCountDownEvent(String message, boolean isClickable) {
        ArrayMap<String, String> args = new ArrayMap<>();
        args.put(KEY_MESSAGE, message);
        args.put(KEY_SEND_CLICKABLE, String.valueOf(isClickable));
        BusSupport bus = getTangramManagerBuilder().getTangramEngine().getService(BusSupport.class);
        Event event = BusSupport.obtainEvent(EVENT_TYPE_COUNT_DOWN_TIMER, SOURCE_ID, args, null);
        bus.post(event);
    }

    /**
     * Last click time for each click type, used to drop repeated clicks.
     */
    private Map<Integer, Long> mNoDoubleClickMap = new ArrayMap<>();

    /**
     * Returns true when the same click type comes within 2000 ms of the one before. The first
     * click of a type only records 0 and passes. Each call stores the current time, so clicks at
     * 10000 and 11500 ms give |11500-10000| = 1500 <= 2000, and the second is rejected. Rapid
     * clicking keeps being rejected until there is a 2 s gap.
     */
    private boolean doubleClick(int eventId) {
        if (!mNoDoubleClickMap.containsKey(eventId)) {
            mNoDoubleClickMap.put(eventId, 0L);
            return false;
        }
        Long lastClickTime = mNoDoubleClickMap.get(eventId);
        boolean isDoubleClick = false;
        if (Math.abs(SystemClock.elapsedRealtime() - lastClickTime) <= 2000L) {
            isDoubleClick = true;
        }
        mNoDoubleClickMap.put(eventId, SystemClock.elapsedRealtime());
        return isDoubleClick;
    }

    @Override
    public boolean onCellClick(View view, BaseCell baseCell, int eventType) {
        // A rejected repeat is reported as handled so nothing else reacts to it.
        if (doubleClick(eventType)) {
            return true;
        }
        switch (eventType) {
            case RegisterView.CLICK_SEND_CODE:
                // No new code request while the countdown is running.
                if (mTimer.isStarted()) {
                    return true;
                }
                // The presenter returns false when it sent no request, so the countdown starts
                // only after a real send.
                boolean isSend = getPresenter().sendMsgCode(mInputMap.get("EDIT_TYPE_PHONE"));
                if (!isSend) {
                    return true;
                }
                Logger.d("Send sms code");

                mTimer.start(60, 0, 1, 0);

                return true;
            case RegisterView.CLICK_CONTACT:// 用户协议
                NavigationController.goToWebView("CONTENT_URL", "用户协议", "https://app.shopping.example/html/legal.html");
                return true;
            case RegisterView.CLICK_REGISTER: // 完成注册事件
                // Checks run in order: agreement first, then email or phone format by register
                // type. The first failure shows a toast and stops.
                if (!isAgree) {
                    showToast("请同意《我家用品购物协议》");
                    return true;
                }
                if ("2".equals(mRegisterType) && !CommonUtils.isEmail(mInputMap.get("EDIT_TYPE_EMAIL"))) {
                    showToast("邮箱格式不正确");
                    return true;
                }
                if ("1".equals(mRegisterType) && !CommonUtils.isMobileNO(mInputMap.get("EDIT_TYPE_PHONE"))) {
                    showToast("手机格式不正确");
                    return true;
                }
                // All fields are passed whatever the type, with null for keys never edited. The
                // presenter runs the remaining checks.
                getPresenter().register(
                        mRegisterType,
                        mInputMap.get("EDIT_TYPE_PHONE"),
                        mInputMap.get("EDIT_TYPE_EMAIL"),
                        mInputMap.get("EDIT_TYPE_CODE"),
                        mInputMap.get("EDIT_TYPE_PASSWORD"),
                        mInputMap.get("EDIT_TYPE_CONFIRM"),
                        mInputMap.get("EDIT_TYPE_INVITATION"));
                return true;
            case LoginNow.CLICK_LOGIN_NOW://跳转到登录页面
                NavigationController.goToLoginPage();
                return true;
        }
        // Click types not handled here go to the base activity.
        return super.onCellClick(view, baseCell, eventType);
    }

    @Override
    public void sendMsgSuccess() {
        showToast("发送成功");
    }

    @Override
    public void registerSuccess() {
        // Announces the logged-in state on the bus before leaving for the home page.
        sendBusEvent(new SettingsActivity.LoginStautsEvent(true));
        NavigationController.goToHomePage();
    }
}
