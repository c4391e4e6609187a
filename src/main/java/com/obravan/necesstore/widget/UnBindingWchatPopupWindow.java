/*
 * Popup for unbinding with an SMS code. It attaches an UnbindingPopupPresenter when constructed,
 * detaches it in onDismiss, and serves as the view the presenter calls back. The send button
 * requests a code for the cached phone number, and after sendMsgSuccess a Timer relabels that
 * button every tick and re-enables it when finished. Confirm sends the phone number, the trimmed
 * code and type, and unbindSuccess hands the type to the listener and closes the popup. Most of
 * the remaining view interface methods are empty or return null.
 */
package com.obravan.necesstore.widget;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.page.balance.unbinding.IUnbindingPopup;
import com.obravan.necesstore.page.balance.unbinding.UnbindingPopupPresenter;
import com.obravan.necesstore.utils.CacheManager;
import com.obravan.necesstore.utils.Timer;
import com.obravan.necesstore.utils.ToastManager;

import org.json.JSONArray;

import razerdp.basepopup.BasePopupWindow;

public class UnBindingWchatPopupWindow extends BasePopupWindow implements IUnbindingPopup.View {
    private RelativeLayout root;
    private TextView closeTv;
    private EditText codeEt;
    private TextView sendMsgCodeTv;
    private TextView sureTv;

    /**
     * Passed unchanged to the presenter with each unbind request.
     */
    private String type;
    private UnbindingPopupPresenter mPresenter;
    private UnbindSuccessLitener unbindSuccessLitener;
    private Timer mTimer;

    public UnBindingWchatPopupWindow(Context context,String type, UnbindSuccessLitener unbindSuccessLitener) {
        super(context);
        this.type = type;
        this.unbindSuccessLitener = unbindSuccessLitener;
        mPresenter = new UnbindingPopupPresenter();
        mPresenter.attach(this, context);
        root = (RelativeLayout) findViewById(R.id.root);
        closeTv = (TextView) findViewById(R.id.closeTv);
        codeEt = (EditText) findViewById(R.id.codeEt);
        sendMsgCodeTv = (TextView) findViewById(R.id.sendMsgCodeTv);
        sureTv = (TextView) findViewById(R.id.sureTv);

        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sendMsgCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled before the request to block repeated taps. It is re-enabled at once if
                // sendMsgCode returns false; otherwise it stays disabled until the countdown's
                // onFinished.
                sendMsgCodeTv.setClickable(false);
                if(!mPresenter.sendMsgCode(CacheManager.getInstance().getTel())){
                    sendMsgCodeTv.setClickable(true);
                }
            }
        });

        // Each tick shows the remaining seconds with the button disabled, and the finish callback
        // restores the original label and makes it clickable again.
        mTimer = new Timer(new Timer.OnCountDown() {
            @Override
            public void onCountDown(int second) {
                sendCountDownEvent("已发送(" + second + " s)", false);
            }

            @Override
            public void onFinished() {
                sendCountDownEvent("发送短信验证码",true);
            }
        });

        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.unbindingTelephone(CacheManager.getInstance().getTel(),codeEt.getText().toString().trim(),type);
            }
        });
    }

    /**
     * The label and clickability are set together, so the button cannot be tapped while a
     * countdown label is shown.
     */
    protected void sendCountDownEvent(String label, boolean isEnabled) {
        sendMsgCodeTv.setText(label);
        sendMsgCodeTv.setClickable(isEnabled);
    }



    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.unbinding_popup_window);
    }
    public interface UnbindSuccessLitener{
        void unBindSuccess(String type);
    }
    @Override
    public void load(JSONArray array) {

    }

    @Override
    public void onLoadError(Throwable e) {

    }

    @Override
    public void onLoading(boolean pullToRefresh) {

    }

    @Override
    public boolean isRefreshing() {
        return false;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void sendMsgSuccess() {
        showToast("发送成功");
        // A countdown that is already running is left alone, so a second success does not restart
        // it.
        if(mTimer.isStarted()){

        }else {
            mTimer.start(60,0,1,0);
        }
    }

    @Override
    public void unbindSuccess(String type) {
        // Without a listener, the popup stays open after a successful unbind.
        if (unbindSuccessLitener!=null){
            unbindSuccessLitener.unBindSuccess(type);
            dismiss();
        }
    }

    @Override
    public void refreshComplete() {

    }

    @Override
    public String getJsonAssetFileName() {
        return null;
    }

    @Override
    public void showToast(int resId) {

    }

    @Override
    public void showToast(String msg) {
        ToastManager.getInstance().show(msg);
    }

    @Override
    public IUnbindingPopup.Presenter initPresenter() {
        return null;
    }

    @Override
    public void bindPresenter() {

    }

    @Override
    public void unbindPresenter() {

    }

    @Override
    public void onLoadEmpty() {

    }

    /**
     * Detaches the presenter on every dismiss, whichever button or tap caused it.
     */
    @Override
    public void onDismiss() {
        super.onDismiss();
        mPresenter.detach();
    }

    @Override
    public IUnbindingPopup.Presenter getPresenter() {
        return null;
    }
}
