/*
 * Receives WeChat SDK callbacks for payment results. onCreate and onNewIntent pass each incoming
 * intent to the IWXAPI, which calls back onReq or onResp on this activity. Only pay responses are
 * acted on. Success sets the App.WXPAY flag, opens order management with all items, and shows a
 * toast, while the other error codes show different toasts. The activity finishes after any pay
 * response.
 */
package com.obravan.necesstore.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obravan.necesstore.R;
import com.obravan.necesstore.base.App;
import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.page.order.manage.fragment.ManageOrderFragment;
import com.obravan.necesstore.utils.ToastManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_w_x_pay_entry);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // Dispatches the launching intent's result to onReq or onResp.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current for later calls before the new intent is handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        //微信支付
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // ERR_COMM gets the failure toast; every other non-OK code, including a user cancel,
            // falls to the else branch.
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                App.WXPAY = true;
                NavigationController.goToManageOrder(ManageOrderFragment.ITEM_TYPE_ALL);
                ToastManager.getInstance().show("支付成功");
            } else if (baseResp.errCode == BaseResp.ErrCode.ERR_COMM) {
                ToastManager.getInstance().show("支付失败");
            } else {
                ToastManager.getInstance().show("取消支付");
            }
            finish();
        }

    }
}
