/*
 * Tests the pay-password settings page, reached both directly and from the withdraw screen's
 * password popup. The @Before step logs user 1 in and caches the phone the code goes to. It also
 * gives that user a payout account and the pay password 123456 in the server state. One test sets
 * a new password through an SMS code and checks it with real withdrawals; the other checks that
 * mismatched passwords and wrong codes leave the stored password unchanged.
 */
package com.obravan.necesstore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obravan.necesstore.page.balance.CashOutActivity;
import com.obravan.necesstore.page.password.payPassword.PayPswSettingsActivity;
import com.obravan.necesstore.utils.CacheManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import stubserver.State;

/** Job: set the pay password from the pay-password popup; then the new one pays and the old one fails. */
public class SetPayPasswordTest extends AppTest {

    @Before
    public void payoutAccountBound() {
        login("1");
        CacheManager.getInstance().saveTel("13800000001");
        // Edits the shared server state while holding its monitor, as every access to it in these
        // tests does.
        synchronized (server.state()) {
            State.User u = server.state().user("1");
            u.alipayIdentity = "zhangsan@alipay.example";
            u.payPassword = "123456";
        }
    }

    @Test
    public void newPasswordPaysAndTheOldOneFails() {
        CashOutActivity cashOut = launch(CashOutActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CashOutActivity.class).putExtra(CashOutActivity.CASH_TYPE, CashOutActivity.CASH_TYPE_BALANCE));
        RecyclerView methods = cashOut.findViewById(R.id.payMethodList);
        // Two rows means the payout methods have loaded; the second one is then picked.
        waitFor(() -> methods.getChildCount() == 2);
        methods.getChildAt(1).performClick();
        ((EditText) cashOut.findViewById(R.id.amountEt)).setText("10");
        cashOut.findViewById(R.id.cashOutTv).performClick();
        // The cash-out tap opens the password popup, and its settings link leads to the settings
        // page.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.settingsLl).performClick();

        PayPswSettingsActivity settings = startedActivity(PayPswSettingsActivity.class);
        String code = sendSmsCode(settings.findViewById(R.id.send_code), "13800000001");
        ((EditText) settings.findViewById(R.id.code)).setText(code);
        ((EditText) settings.findViewById(R.id.password)).setText("246810");
        ((EditText) settings.findViewById(R.id.confirm)).setText("246810");
        settings.findViewById(R.id.submit).performClick();
        waitFor(settings::isFinishing);
        assertEquals("支付密码设置成功", ShadowToast.getTextOfLatestToast());

        // Lets the finished settings page hand control back before cash-out is tapped again.
        waitFor(() -> true);
        cashOut.findViewById(R.id.cashOutTv).performClick();
        // The old password must be refused after the change.
        WithdrawBalanceTest.enterPayPassword("123456");
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> true);
        cashOut.findViewById(R.id.cashOutTv).performClick();
        WithdrawBalanceTest.enterPayPassword("246810");
        waitFor(cashOut::isFinishing);
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongCodeOrUnmatchedPasswordsChangeNothing() {
        PayPswSettingsActivity settings = launch(PayPswSettingsActivity.class);
        String code = sendSmsCode(settings.findViewById(R.id.send_code), "13800000001");
        EditText codeEt = settings.findViewById(R.id.code);
        ((EditText) settings.findViewById(R.id.password)).setText("246810");
        ((EditText) settings.findViewById(R.id.confirm)).setText("246801");
        // Right code but mismatched passwords: the toast is already there, so it is checked
        // without a wait.
        codeEt.setText(code);
        settings.findViewById(R.id.submit).performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        ((EditText) settings.findViewById(R.id.confirm)).setText("246810");
        // The passwords now match, but the code is sure to differ from the real one.
        codeEt.setText("000000".equals(code) ? "111111" : "000000");
        settings.findViewById(R.id.submit).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (server.state()) {
            // Neither attempt changed the stored pay password.
            assertEquals("123456", server.state().user("1").payPassword);
        }
    }

    /** Presses the send button and returns the code the server kept for the phone (the SMS stand-in). */
    static String sendSmsCode(View send, String telephone) {
        send.performClick();
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        return server.lastSmsCode(telephone);
    }
}
