/*
 * Drives balance withdrawal on CashOutActivity against the stub server. The @Before logs in user
 * "1", stores the phone number that the SMS step sends to, sets a balance of 500.00 and clears
 * both payout bindings, so every test starts with WeChat and Alipay unbound. The tests bind Alipay
 * through WsPayMethodInfoActivity and withdraw. They also check the refusals for too large an
 * amount, an unbound method and a wrong password, and bind and then unbind WeChat with an SMS
 * code. enterPayPassword is also used by TransferPointsOutTest.
 */
package com.obravan.necesstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obravan.necesstore.page.balance.BalanceActivity;
import com.obravan.necesstore.page.balance.CashOutActivity;
import com.obravan.necesstore.page.balance.WsPayMethodInfoActivity;
import com.obravan.necesstore.utils.CacheManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.List;

import stubserver.State;

/** Job: withdraw the balance to a payout account, binding and unbinding the accounts on the way. */
public class WithdrawBalanceTest extends AppTest {

    @Before
    public void freshWallet() {
        login("1");
        // The unbind popup sends its SMS code to this number, which the WeChat test expects to
        // see.
        CacheManager.getInstance().saveTel("13800000001");
        synchronized (server.state()) {
            State.User u = server.state().user("1");
            u.balance = new BigDecimal("500.00");
            // Empty strings mark both methods as unbound, so the list shows the bind action for
            // each.
            u.wxOpenid = "";
            u.alipayIdentity = "";
        }
    }

    @Test
    public void bindAlipayAndWithdraw() {
        BalanceActivity balance = launch(BalanceActivity.class);
        balance.findViewById(R.id.txTv).performClick();
        CashOutActivity cashOut = startedActivity(CashOutActivity.class);
        RecyclerView methods = cashOut.findViewById(R.id.payMethodList);
        // Each method row gives two texts, its name and its action, with WeChat at index 0 and
        // Alipay at index 1.
        waitFor(() -> visibleTexts(methods).equals(List.of("微信", "绑定", "支付宝", "绑定")));
        assertEquals("500.00", ((TextView) cashOut.findViewById(R.id.allAmountTv)).getText().toString());

        // Alipay's bind action opens the bind form.
        methods.getChildAt(1).findViewById(R.id.wsTv).performClick();
        WsPayMethodInfoActivity form = startedActivity(WsPayMethodInfoActivity.class);
        ((EditText) form.findViewById(R.id.nameEt)).setText("张三");
        ((EditText) form.findViewById(R.id.accountEt)).setText("zhangsan@alipay.example");
        form.findViewById(R.id.bindingTv).performClick();
        waitFor(form::isFinishing);
        ShadowActivity result = shadowOf(form);
        // The form's result is not routed back automatically, so its code and intent are handed to
        // cashOut against the request cashOut had started.
        shadowOf(cashOut).receiveResult(shadowOf(cashOut).getNextStartedActivityForResult().intent,
                result.getResultCode(), result.getResultIntent());
        // Once Alipay is bound, its action changes from bind to modify.
        waitFor(() -> visibleTexts(methods).equals(List.of("微信", "绑定", "支付宝", "修改")));

        // Selects Alipay; without this the first method, WeChat, is used and refused as unbound.
        methods.getChildAt(1).performClick();
        ((EditText) cashOut.findViewById(R.id.amountEt)).setText("120");
        cashOut.findViewById(R.id.cashOutTv).performClick();
        enterPayPassword("123456");
        waitFor(cashOut::isFinishing);
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        synchronized (server.state()) {
            State.User u = server.state().user("1");
            assertEquals("zhangsan@alipay.example", u.alipayIdentity);
            // compareTo ignores scale where equals would not, so 500.00 minus 120 = 380.00 matches
            // whatever scale the server stores.
            assertEquals(0, new BigDecimal("380.00").compareTo(u.balance));
            State.Ledger last = server.state().ledger.get(server.state().ledger.size() - 1);
            assertEquals("提现到支付宝", last.method);
            // A withdrawal is recorded as an outgoing entry, not as income.
            assertFalse(last.income);
        }
    }

    @Test
    public void tooMuchUnboundMethodAndWrongPasswordAreRefused() {
        synchronized (server.state()) {
            server.state().user("1").alipayIdentity = "zhangsan@alipay.example";
        }
        CashOutActivity cashOut = openCashOut();
        EditText amount = cashOut.findViewById(R.id.amountEt);
        // One cent over the 500.00 balance; the refusal toast is asserted right away, so the check
        // is local.
        amount.setText("500.01");
        cashOut.findViewById(R.id.cashOutTv).performClick();
        assertEquals("提现金额超出可用余额", ShadowToast.getTextOfLatestToast());

        amount.setText("10");
        withdraw(cashOut, "123456");   // WeChat, the first method, is not bound
        waitFor(() -> "请先绑定微信".equals(ShadowToast.getTextOfLatestToast()));

        ((RecyclerView) cashOut.findViewById(R.id.payMethodList)).getChildAt(1).performClick();
        // Alipay is selected and bound now, so the request reaches the password check and 654321
        // is refused.
        withdraw(cashOut, "654321");
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(cashOut.isFinishing());
        synchronized (server.state()) {
            // A refused withdrawal leaves the balance at 500.00.
            assertEquals(0, new BigDecimal("500.00").compareTo(server.state().user("1").balance));
        }
    }

    @Test
    public void weChatIsBoundFromItsProfileAndUnboundWithAnSmsCode() {
        CashOutActivity cashOut = openCashOut();
        RecyclerView methods = cashOut.findViewById(R.id.payMethodList);
        // what the WeChat sign-in (Umeng stand-in: no WeChat here) hands on when it succeeds
        cashOut.getPresenter().getWxInfo("张三微信", "wx-openid-1");
        // The presenter sends the nickname and openid to the server, which binds WeChat and
        // answers with the success toast.
        waitFor(() -> "微信绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        // WeChat now shows modify, while Alipay stays unbound.
        assertEquals(List.of("微信", "修改", "支付宝", "绑定"), visibleTexts(methods));

        // Because WeChat is bound, its action opens the SMS unbind popup instead of binding.
        methods.getChildAt(0).findViewById(R.id.wsTv).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // sendSmsCode returns the code sent for this number, for the steps below.
        String code = SetPayPasswordTest.sendSmsCode(popup.findViewById(R.id.sendMsgCodeTv), "13800000001");
        ((EditText) popup.findViewById(R.id.codeEt)).setText("000000".equals(code) ? "111111" : "000000");
        // The code typed just before is sure to differ from the real one (000000, or 111111 when
        // the real code is 000000), so the server must refuse it.
        popup.findViewById(R.id.sureTv).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) popup.findViewById(R.id.codeEt)).setText(code);
        popup.findViewById(R.id.sureTv).performClick();
        waitFor(() -> "解绑成功".equals(ShadowToast.getTextOfLatestToast()));
        // After unbinding, both methods show the bind action again.
        assertEquals(List.of("微信", "绑定", "支付宝", "绑定"), visibleTexts(methods));
        synchronized (server.state()) {
            // Unbinding sets the server's openid back to the empty string.
            assertEquals("", server.state().user("1").wxOpenid);
        }
    }

    private static CashOutActivity openCashOut() {
        // CASH_TYPE_BALANCE opens the screen in balance mode, while the points flow reaches the
        // same screen from the credits page.
        CashOutActivity cashOut = launch(CashOutActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CashOutActivity.class).putExtra(CashOutActivity.CASH_TYPE, CashOutActivity.CASH_TYPE_BALANCE));
        // Returns only after both method rows exist, so callers can index rows 0 and 1 at once.
        waitFor(() -> ((RecyclerView) cashOut.findViewById(R.id.payMethodList)).getChildCount() == 2);
        return cashOut;
    }

    private static void withdraw(Activity cashOut, String password) {
        waitFor(() -> true); // ButterKnife takes the next click only after the looper ran
        cashOut.findViewById(R.id.cashOutTv).performClick();
        // The password is typed on the popup that this click opened.
        enterPayPassword(password);
    }

    /** Types the password on the pay-password popup's keyboard and confirms. */
    static void enterPayPassword(String password) {
        // The latest popup is the pay-password popup opened by the cash-out click.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ViewGroup keyboard = popup.findViewById(R.id.Keyboard_pay);
        for (char digit : password.toCharArray()) {
            for (int i = 0; i < keyboard.getChildCount(); i++) {
                TextView key = (TextView) keyboard.getChildAt(i);
                // Every key whose text equals the digit is clicked, so each digit presses one
                // matching key; every keyboard child is cast to TextView.
                if (key.getText().toString().equals(String.valueOf(digit))) key.performClick();
            }
        }
        // Confirms the entered password, which sends the request.
        popup.findViewById(R.id.sureTv).performClick();
    }
}
