/*
 * Shows an order's price, method icon and name from route extras and, on confirm, asks the
 * presenter to start payment by the chosen method; balance payment first collects a password in a
 * popup. Presenter callbacks then launch Alipay on a worker thread or send a WeChat request
 * through IWXAPI, and close the screen. Alipay's result comes back through the static handler,
 * which shows a toast and, on success, opens the order list.
 */
package com.obravan.necesstore.page.pay;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alipay.sdk.app.PayTask;
import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetStatusBar;
import com.obravan.necesstore.annotation.SetToolBar;
import com.obravan.necesstore.base.activity.BaseMVPActivity;
import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.page.order.manage.fragment.ManageOrderFragment;
import com.obravan.necesstore.utils.AppUtils;
import com.obravan.necesstore.utils.ImageLoader;
import com.obravan.necesstore.utils.PayResult;
import com.obravan.necesstore.utils.TextUtils;
import com.obravan.necesstore.utils.ToastManager;
import com.obravan.necesstore.widget.RswPopupWindow;
import com.obravan.necesstore.widget.actionbar.ToolBarStyle;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

@Presenter(PayPresenter.class)
@ContentView(layoutId = R.layout.activity_pay)
@SetStatusBar(color = R.color.mine_status_bar)
@SetToolBar(style = ToolBarStyle.BACK_TITLE_WHITE, title = "支付")
public class PayActivity extends BaseMVPActivity<IPay.Presenter> implements IPay.View {
    @BindView(R.id.price)
    TextView mPriceView;
    @BindView(R.id.image)
    ImageView mImageView;
    @BindView(R.id.text)
    TextView mTextView;
    @BindView(R.id.radio_button)
    RadioButton mRadioBtn;
    @BindView(R.id.confirm)
    Button mConfirm;

    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private static Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj must be the Map from payV2; any other object fails this unchecked
                    // cast.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (AppUtils.equals(resultStatus, "9000")) {
                        ToastManager.getInstance().show("支付成功");
                        // Goes to the list of all orders even though this activity has already
                        // finished.
                        NavigationController.goToManageOrder(ManageOrderFragment.ITEM_TYPE_ALL);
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
     * Filled from the route's extras under the KEY_ constants below; mPayFn picks the branch in
     * pay(), and mPrice is shown as given, not formatted.
     */
    @Autowired(name = KEY_ORDER_ID)
    String mOrderId;
    @Autowired(name = KEY_PAY_IMAGE)
    String mImageUrl;
    @Autowired(name = KEY_PAY_FN)
    String mPayFn;
    @Autowired(name = KEY_PAY_NAME)
    String mPayName;
    @Autowired(name = KEY_PRICE)
    String mPrice;

    public static final String KEY_ORDER_ID = "KEY_ORDER_ID";
    public static final String KEY_PAY_IMAGE = "KEY_PAY_IMAGE";
    public static final String KEY_PAY_FN = "KEY_PAY_FN";
    public static final String KEY_PAY_NAME = "KEY_PAY_NAME";
    public static final String KEY_PRICE = "KEY_PRICE";

    @Override
    protected void initViews() {
        super.initViews();
        mPriceView.setText(mPrice);
        ImageLoader.load(this, mImageView, mImageUrl);
        mTextView.setText(mPayName);
        TextUtils.resetDrawableSize(mRadioBtn, 0, R.drawable.selector_pay_type, 20);
        mConfirm.setOnClickListener(v -> {
            pay();
        });
        // payByWechat calls sendReq on api, so it is set up here, before any confirm click can
        // happen.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

    }

    private IWXAPI api;

    /**
     * Dispatches on the payment method carried in the route; mPayFn must not be null, because
     * switching on a null String throws NullPointerException. Unknown values do nothing.
     */
    private void pay() {
        switch (mPayFn) {
            case "WeChatPay":
                getPresenter().payForWxchat(mOrderId, mPayFn, mPayName);
                break;
            case "Alipay":
                getPresenter().payForAlipay(mOrderId, mPayFn, mPayName);
                break;
            case "Amount":
                // Balance payment needs the user's password, so the server call waits until the
                // popup reports the typed input through onFinish.
                new RswPopupWindow(this, new RswPopupWindow.OnInputFinishCallBack() {
                    @Override
                    public void onFinish(String password) {
                        getPresenter().pay(mOrderId, mPayFn, mPayName, password);
                    }
                }).setAlignBackground(true).setPopupGravity(Gravity.BOTTOM).showPopupWindow();
                break;
            default:
                break;
        }
    }

    @Override
    public void paySuccessForAlipay(String order_id, String payData) {
        payByAlipay(order_id, payData);
        finish();
    }

    @Override
    public void paySuccessForWxChat(String order_id, String data) {
        payByWechat(data);
        finish();
    }

    private void payByWechat(String s) {
        PayReq req = new PayReq();
        // Expects exactly seven comma-separated fields, e.g. "A,N,P,M,R,T,S" gives appId A,
        // nonceStr N, packageValue P, partnerId M, prepayId R, timeStamp T and sign S. split drops
        // trailing empty fields, so a blank last field also fails the check.
        String[] strings = s.split(",");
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

    private void payByAlipay(String order_id, String data) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends and returns a result map; the order id
                // is added so the handler's message carries it too.
                Map<String, String> result = new PayTask(PayActivity.this).payV2(data, true);
                result.put("orderId", order_id);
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

    @Override
    public void paySuccess(String result) {
        showToast("支付成功");
        NavigationController.goToManageOrder(ManageOrderFragment.ITEM_TYPE_ALL);
        finish();
    }
}
