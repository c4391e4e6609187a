/*
 * Lets the user top up their balance. The presenter's method list fills a RecyclerView through
 * show. A click on rechargeTv checks the amount and asks the presenter for an order, and the
 * returned payment string goes to Alipay on a worker thread or to WeChat through IWXAPI. Only the
 * Alipay result is checked here, through mHandler, which closes the screen on success.
 */
package com.obravan.necesstore.page.pay;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetStatusBar;
import com.obravan.necesstore.base.activity.BaseMVPActivity;
import com.obravan.necesstore.page.balance.RechargeMethodAdapter;
import com.obravan.necesstore.ui.balance.dto.RechargeShowDto;
import com.obravan.necesstore.utils.AppUtils;
import com.obravan.necesstore.utils.PayResult;
import com.obravan.necesstore.utils.ToastManager;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

@Presenter(RechargePresenter.class)
@ContentView(layoutId = R.layout.activity_recharge)
@SetStatusBar(color = R.color.page_bg_gray)
public class RechargeActivity extends BaseMVPActivity<IRecharge.Presenter> implements IRecharge.View {

    @BindView(R.id.payMethodList)
    RecyclerView payMethodList;
    @BindView(R.id.amountEt)
    EditText amountEt;
    /**
     * Null until show runs; it also holds the selected payment method that both createOrder and
     * recharge read.
     */
    private RechargeMethodAdapter adapter;

    @Override
    public void show(RechargeShowDto dto) {
        payMethodList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter exists only after this data arrives; clicking recharge before then does
        // nothing.
        adapter = new RechargeMethodAdapter(this, dto.data.payment);
        payMethodList.setAdapter(adapter);
    }

    @Override
    public void getPayInfoSuccess(String info) {
        recharge(info);
    }

    @BindView(R.id.rechargeTv)
    TextView rechargeTv;

    @OnClick({R.id.rechargeTv})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.rechargeTv:
                // Only emptiness is checked; the trimmed text goes to the server as is, so "abc"
                // or "0" still reach createOrder.
                String amount = amountEt.getText().toString().trim();
                if (TextUtils.isEmpty(amount)) {
                    showToast("输入充值金额");
                    return;
                }
                if (adapter == null) {
                    return;
                }
                getPresenter().createOrder(amount, adapter.getPaySelectMethod());
                break;
        }
    }

    private void recharge(String info) {
        // The selection is read again when the server answers, so a choice changed while the
        // request was pending picks the branch; any method other than these two does nothing.
        switch (adapter.getPaySelectMethod()) {
            case "WeChatPay":
                payByWxchat(info);
                break;
            case "Alipay":
                payByAlipay(info);
                break;
            default:
                break;
        }
    }

    /**
     * Instance handler, so success can call finish() on this activity; it receives the map posted
     * by the Alipay worker thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (AppUtils.equals(resultStatus, "9000")) {
                        ToastManager.getInstance().show("充值成功");
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastManager.getInstance().show("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * Tag for Alipay result messages; handleMessage ignores any other value.
     */
    private static final int SDK_PAY_FLAG = 1;

    private IWXAPI api;

    @Override
    protected void initViews() {
        super.initViews();
        // Must exist before a WeChat payment string arrives, since payByWechat calls sendReq on
        // it.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
    }

    private void payByAlipay(String info) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // Unlike PayActivity, no order id is added to the result map; payV2 blocks, so it
                // runs on this thread.
                Map<String, String> result = new PayTask(RechargeActivity.this).payV2(info, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void payByWxchat(String wechatStr) {
        PayReq req = new PayReq();
        // Same seven-field layout as PayActivity: appId, nonceStr, packageValue, partnerId,
        // prepayId, timeStamp and sign at indexes 0 to 6; six fields, for example, give a toast
        // and no request.
        String[] strings = wechatStr.split(",");
        if (strings.length != 7) {
            showToast("data error");
            return;
        }
        req.appId = strings[0];
        req.partnerId = strings[3];
        req.prepayId = strings[4];
        req.nonceStr = strings[1];
        req.timeStamp = strings[5];
        req.packageValue = strings[2];
        req.sign = strings[6];
        req.extData = "app data"; // optional
        api.sendReq(req);
    }
}
