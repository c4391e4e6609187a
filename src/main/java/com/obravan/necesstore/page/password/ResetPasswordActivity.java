package com.obravan.necesstore.page.password;

import android.view.View;

import androidx.collection.ArrayMap;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetTangramOptions;
import com.obravan.necesstore.annotation.SetToolBar;
import com.obravan.necesstore.base.activity.BaseMVPActivity;
import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.network.Api;
import com.obravan.necesstore.ui.login.ResetPasswordView;
import com.obravan.necesstore.utils.TangramResourceEnum;
import com.obravan.necesstore.utils.Timer;
import com.obravan.necesstore.widget.actionbar.ToolBarStyle;
import com.tmall.wireless.tangram.eventbus.BusSupport;
import com.tmall.wireless.tangram.eventbus.Event;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.HashMap;
import java.util.Map;

/**
 * 找回密码: 先验证手机验证码(或邮箱), 再设置新密码
 */
@ContentView(layoutId = R.layout.page_tangram_with_tool_bar, refresh = false)
@SetToolBar(style = ToolBarStyle.BACK_TITLE, title = "找回密码")
@Presenter(ResetPasswordPresenter.class)
@SetTangramOptions(json = TangramResourceEnum.RESET_PASSWORD)
public class ResetPasswordActivity extends BaseMVPActivity<IResetPasswordActivity.Presenter> implements IResetPasswordActivity.View {

    public static final String SOURCE_ID = "ResetPasswordActivity";
    public static final String EVENT_TYPE_COUNT_DOWN_TIMER = "EVENT_TYPE_COUNT_DOWN_TIMER";
    public static final String EVENT_TYPE_REQUIRE_SUCCESS = "EVENT_TYPE_REQUIRE_SUCCESS";
    public static final String KEY_MESSAGE = "KEY_MESSAGE";
    public static final String KEY_SEND_CLICKABLE = "KEY_SEND_CLICKABLE";

    /**
     * "1" 手机, "2" 邮箱
     */
    private String mRegisterType = "1";
    /**
     * 验证通过后为 true, 提交的是新密码
     */
    private boolean mRequired;
    private Timer mTimer;
    private Map<String, String> mInputMap;

    @Override
    protected void onInit() {
        mInputMap = new HashMap<>();
        mTimer = new Timer(new Timer.OnCountDown() {
            @Override
            public void onCountDown(int second) {
                postEvent(EVENT_TYPE_COUNT_DOWN_TIMER, countDownArgs("已发送(" + second + " s)", false));
            }

            @Override
            public void onFinished() {
                postEvent(EVENT_TYPE_COUNT_DOWN_TIMER, countDownArgs("发送短信验证码", true));
            }
        });

        super.onInit();

        registerEvent(ResetPasswordView.EVENT_TYPE_EDIT, ResetPasswordView.SOURCE_ID);
        registerEvent(ResetPasswordView.EVENT_TYPE_CHANGE_REGISTER_TYPE, ResetPasswordView.SOURCE_ID);
    }

    @Override
    public void receiveEvent(Event event) {
        super.receiveEvent(event);
        ArrayMap<String, String> args = event.args;
        switch (event.type) {
            case ResetPasswordView.EVENT_TYPE_EDIT:
                mInputMap.put(args.get(ResetPasswordView.KEY_EDIT_TYPE), args.get(ResetPasswordView.KEY_EDIT_CONTENT));
                break;
            case ResetPasswordView.EVENT_TYPE_CHANGE_REGISTER_TYPE:
                mRegisterType = args.get(ResetPasswordView.KEY_REGISTER_TYPE);
                break;
        }
    }

    @Override
    public boolean onCellClick(View view, BaseCell baseCell, int eventType) {
        switch (eventType) {
            case ResetPasswordView.CLICK_SEND_CODE:
                if (mTimer.isStarted()) {
                    return true;
                }
                if (getPresenter().sendMsgCode(mInputMap.get(ResetPasswordView.EDIT_TYPE_PHONE))) {
                    mTimer.start(60, 0, 1, 0);
                }
                return true;
            case ResetPasswordView.CLICK_CONTACT:
                NavigationController.goToWebView("CONTENT_URL", "服务及联系", Api.URL_SERVICE_CONTACT);
                return true;
            case ResetPasswordView.CLICK_SEND:
                if (mRequired) {
                    getPresenter().reset(mRegisterType,
                            mInputMap.get(ResetPasswordView.EDIT_TYPE_PHONE),
                            mInputMap.get(ResetPasswordView.EDIT_TYPE_EMAIL),
                            mInputMap.get(ResetPasswordView.EDIT_TYPE_PASSWORD),
                            mInputMap.get(ResetPasswordView.EDIT_TYPE_CONFIRM));
                } else {
                    getPresenter().require(mRegisterType,
                            mInputMap.get(ResetPasswordView.EDIT_TYPE_PHONE),
                            mInputMap.get(ResetPasswordView.EDIT_TYPE_EMAIL),
                            mInputMap.get(ResetPasswordView.EDIT_TYPE_CODE));
                }
                return true;
        }
        return super.onCellClick(view, baseCell, eventType);
    }

    private ArrayMap<String, String> countDownArgs(String message, boolean clickable) {
        ArrayMap<String, String> args = new ArrayMap<>();
        args.put(KEY_MESSAGE, message);
        args.put(KEY_SEND_CLICKABLE, String.valueOf(clickable));
        return args;
    }

    private void postEvent(String type, ArrayMap<String, String> args) {
        BusSupport bus = getTangramManagerBuilder().getTangramEngine().getService(BusSupport.class);
        bus.post(BusSupport.obtainEvent(type, SOURCE_ID, args, null));
    }

    @Override
    public void sendMsgSuccess() {
        showToast("发送成功");
    }

    @Override
    public void requireSuccess() {
        mRequired = true;
        postEvent(EVENT_TYPE_REQUIRE_SUCCESS, new ArrayMap<>());
    }

    @Override
    public void resetSuccess() {
        showToast("密码重置成功,请重新登录");
        NavigationController.goToLoginPage();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mTimer.onDestroy();
    }
}
