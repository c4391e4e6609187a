/*
 * Lets the user move points or balance out to a payment method, depending on the injected type.
 * initViews relabels the page for points before the base setup runs. The presenter later calls
 * show with the amount and payment list; show sets up the amount field and builds the payment
 * adapter. The cash-out button checks the entered amount against that data, then asks for a
 * password in a popup before calling the presenter. Binding results return either through
 * showWxInfo after a WeChat login or through onActivityResult from the payment-info page, and both
 * update the adapter's binding state.
 */
package com.obravan.necesstore.page.balance;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetStatusBar;
import com.obravan.necesstore.base.activity.BaseMVPActivity;
import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.ui.balance.dto.CashOutShowDto;
import com.obravan.necesstore.utils.ToastManager;
import com.obravan.necesstore.widget.RswPopupWindow;
import com.obravan.necesstore.widget.UnBindingWchatPopupWindow;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;
import java.util.Objects;

@ContentView(layoutId = R.layout.activity_cash_out)
@Presenter(CashOutPresenter.class)
@SetStatusBar(color = R.color.page_bg_gray)
public class CashOutActivity extends BaseMVPActivity<IBalanceTxActivity.Presenter> implements IBalanceTxActivity.View {
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.subTitleTv)
    TextView subTitleTv;
    @BindView(R.id.untiTv)
    TextView untiTv;
    @BindView(R.id.allNumTv)
    TextView allNumTv;
    @BindView(R.id.allCashOutTv)
    TextView allCashOutTv;
    @BindView(R.id.cashedOutTv)
    TextView cashedOutTv;
    @BindView(R.id.allAmountTv)
    TextView allAmountTv;
    @BindView(R.id.cashOutTv)
    TextView cashOutTv;
    @BindView(R.id.payMethodList)
    RecyclerView payMethodList;
    @BindView(R.id.amountEt)
    EditText amountEt;
    public static final String CASH_TYPE = "CASH_TYPE";
    public static final int CASH_TYPE_POINT = 1;
    public static final int CASH_TYPE_BALANCE = 2;
    /**
     * Injected from the intent. CASH_TYPE_POINT switches the labels, input type and toasts to
     * points; any other value, including CASH_TYPE_BALANCE, takes the balance branches.
     */
    @Autowired(name = CASH_TYPE)
    int type;

    private PayMethodAdapter payMethodAdapter;
    /**
     * Null until show runs. The fill-all button and the amount check read it and skip their work
     * while it is null.
     */
    private CashOutShowDto dto;
    /**
     * Request code for the payment-info page; onActivityResult applies a binding result only when
     * this code matches.
     */
    private static final int REQUEST_CODE = 11;

    @Override
    public void show(CashOutShowDto dto) {
        this.dto = dto;
        if (type == CASH_TYPE_POINT) {
            cashedOutTv.setText(getString(R.string.cash_out_ponit_unit, dto.data.point_unit));
            allAmountTv.setText(dto.data.amount);
            amountEt.setHint("0");
            // Points mode uses the number input class with hint 0. Balance mode uses the decimal
            // flag with hint 0.00.
            amountEt.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            cashedOutTv.setText(getString(R.string.cash_out_total, dto.data.point_unit));
            allAmountTv.setText(dto.data.amount);
            amountEt.setHint("0.00");
            amountEt.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        // Each show call makes a new adapter, so the server's payment list replaces any binding
        // changes made through the old one.
        payMethodAdapter = new PayMethodAdapter(this, dto.data.payment);
        payMethodList.setAdapter(payMethodAdapter);
        payMethodAdapter.setOnWsClickListener(new PayMethodAdapter.OnWsClickListener() {
            @Override
            public void onWS(String method, boolean isUnbind) {
                if (isUnbind) {
                    // Unbinding passes 1 for WeChatPay and 2 for any other method. The success
                    // callback maps the type back, 1 to WeChatPay and anything else to Alipay, and
                    // updates that row.
                    new UnBindingWchatPopupWindow(CashOutActivity.this, Objects.equals(method, "WeChatPay") ? "1" : "2", new UnBindingWchatPopupWindow.UnbindSuccessLitener() {
                        @Override
                        public void unBindSuccess(String payType) {
                            showToast("解绑成功");
                            if (payMethodAdapter != null) {
                                payMethodAdapter.changeUnBindingStatus("1".equals(payType) ? "WeChatPay" : "Alipay");
                            }
                        }
                    }).showPopupWindow();
                } else {
                    // Binding WeChatPay goes through a WeChat login with UMShareAPI, and the
                    // returned screen_name and openid go to the presenter. Any other method opens
                    // the payment-info page for a result under REQUEST_CODE.
                    if (Objects.equals(method, "WeChatPay"))

                        UMShareAPI.get(CashOutActivity.this).getPlatformInfo(CashOutActivity.this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                                getPresenter().getWxInfo(map.get("screen_name"), map.get("openid"));
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media, int i) {

                            }
                        });
                    else
                        NavigationController.goToWsPayInfoPage(method, CashOutActivity.this, REQUEST_CODE);
                }
            }
        });
    }

    @Override
    public void showWxInfo() {
        showToast("微信绑定成功");
        if (payMethodAdapter != null) {
            payMethodAdapter.changeBindingStatus("WeChatPay");
        }
    }

    @Override
    protected void initViews() {
        // The point labels are set before super.initViews; balance mode keeps the layout's own
        // text.
        if (type == CASH_TYPE_POINT) {
            titleTv.setText("转出");
            subTitleTv.setText("转出积分");
            untiTv.setText("积分");
            allNumTv.setText("可提现积分");
            allCashOutTv.setText("全部转出");
            cashOutTv.setText("立刻转出");
        }
        super.initViews();
        payMethodList.setLayoutManager(new LinearLayoutManager(this));
    }

    @OnClick({R.id.allCashOutTv, R.id.cashOutTv})
    public void onClicked(View v) {
        switch (v.getId()) {
            case R.id.allCashOutTv:
                // Fills the field with the full available amount, using the server's string as it
                // is.
                if (dto != null) amountEt.setText(dto.data.amount);
                break;
            case R.id.cashOutTv:
                cashOut();
                break;
        }
    }

    private void cashOut() {

        String amount = amountEt.getText().toString().trim();
        // The checks run in order: empty input, zero, then more than available; each shows a point
        // or balance message and stops. Example: with 50 available, 0 is rejected like an empty
        // field, 60 is rejected as too much, and 30 goes on to the password popup.
        if (TextUtils.isEmpty(amount)) {
            if (type == CASH_TYPE_POINT)
                ToastManager.getInstance().show("请先填写转出积分");
            else
                ToastManager.getInstance().show("请先填写提现金额");
            return;
        }
        try {

        float am=Float.parseFloat(amount);
        if (am==0) {
            if (type == CASH_TYPE_POINT)
                ToastManager.getInstance().show("请先填写转出积分");
            else
                ToastManager.getInstance().show("请先填写提现金额");
            return;

        }
        // Without loaded data there is nothing to compare against, so the method returns without a
        // message.
        if (dto == null) return;
        // Both values are parsed as float, so the comparison uses float precision.
        float available=Float.parseFloat(dto.data.amount);
        if (am>available){
            if (type == CASH_TYPE_POINT)
                ToastManager.getInstance().show("转出积分超出可用积分");
            else
                ToastManager.getInstance().show("提现金额超出可用余额");
            return;
        }
        }catch (NumberFormatException e){

        }
        // The password popup slides in from the bottom. The presenter is called only when input
        // finishes, with the trimmed amount, the adapter's selected method and the password.
        new RswPopupWindow(this, new RswPopupWindow.OnInputFinishCallBack() {
            @Override
            public void onFinish(String pwd) {
                getPresenter().cashOut(amount, payMethodAdapter.getPaySelectMethod(), pwd);

            }
        }).setAlignBackground(true)
                .setPopupGravity(Gravity.BOTTOM)
                .showPopupWindow();
    }

    @Override
    public void getResult() {
        if (type == CASH_TYPE_POINT)
            ToastManager.getInstance().show("转出成功");
        else
            ToastManager.getInstance().show("提现成功");
        // The page closes on success. If BalanceActivity opened it, that page reloads in its
        // onResume.
        finish();
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI must receive the result so the WeChat login started in show can finish; the
        // payment-info result is handled after it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);


        // Only a successful result for REQUEST_CODE that carries data updates the adapter, marking
        // the method named by KEY_PAY_METHOD as bound.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            if (payMethodAdapter != null && data != null) {
                payMethodAdapter.changeBindingStatus(data.getStringExtra("KEY_PAY_METHOD"));
            }
        }
    }

}
