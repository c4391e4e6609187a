/*
 * Drives the points-transfer flow from the credits screen against the stub server. The @Before
 * gives user "1" 300 points and a WeChat openid, then opens CashOutActivity from the credits page
 * and waits for both payout methods to be listed. Each test types an amount and, when the amount
 * passes the local check, confirms with WithdrawBalanceTest's pay-password keyboard helper. It
 * then checks the toast, whether the screen finished, and the server's points and newest ledger
 * entry. Server fields are only read or written while holding the lock on server.state().
 */
package com.obravan.necesstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obravan.necesstore.page.balance.CashOutActivity;
import com.obravan.necesstore.page.credits.CreditsActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.State;

/** Job: transfer points out to the bound WeChat account, with the pay password. */
public class TransferPointsOutTest extends AppTest {

    private CashOutActivity cashOut;

    @Before
    public void openTransfer() {
        login("1");
        // Seeds the user under the state lock so the points and openid are both in place before
        // the credits screen asks the server for them.
        synchronized (server.state()) {
            State.User u = server.state().user("1");
            // 300 is the ceiling: the refusal test types 301, one over it, and the valid test
            // takes 100 off it to leave 200.
            u.points = 300;
            // A non-empty openid is what counts as a bound WeChat; WithdrawBalanceTest sets it to
            // "" to show both methods unbound.
            u.wxOpenid = "wx-openid-1";
        }
        CreditsActivity credits = launch(CreditsActivity.class);
        // The credits page's txTv starts CashOutActivity, which startedActivity then creates from
        // the recorded intent.
        credits.findViewById(R.id.txTv).performClick();
        cashOut = startedActivity(CashOutActivity.class);
        // Two list children means the payout methods have loaded; clicking cash-out before that
        // would act on an empty method list.
        waitFor(() -> ((RecyclerView) cashOut.findViewById(R.id.payMethodList)).getChildCount() == 2);
    }

    @Test
    public void validTransferLowersThePoints() {
        assertEquals(List.of("转出", "转出积分", "积分"), visibleTexts(cashOut.getWindow().getDecorView()).subList(0, 3));
        // The points held are shown as a whole number, with no decimals, unlike the balance mode's
        // "500.00".
        assertEquals("300", ((TextView) cashOut.findViewById(R.id.allAmountTv)).getText().toString());
        assertEquals("兑换比例：100积分=1元", ((TextView) cashOut.findViewById(R.id.cashedOutTv)).getText().toString());

        ((EditText) cashOut.findViewById(R.id.amountEt)).setText("100");
        // 100 is within the 300 held, so the click opens the pay-password popup rather than the
        // over-limit toast.
        cashOut.findViewById(R.id.cashOutTv).performClick();
        // 123456 is the password the stub accepts; the refusal test types 111111 to get the
        // wrong-password answer.
        WithdrawBalanceTest.enterPayPassword("123456");
        // The screen finishes only after the server accepted the transfer, so waiting on
        // isFinishing also waits for the reply.
        waitFor(cashOut::isFinishing);
        assertEquals("转出成功", ShadowToast.getTextOfLatestToast());
        synchronized (server.state()) {
            // 300 held minus 100 transferred leaves 200.
            assertEquals(200, server.state().user("1").points);
            // Ledger entries are appended, so the last one is the transfer just made.
            State.Ledger last = server.state().ledger.get(server.state().ledger.size() - 1);
            // toPlainString keeps the amount in plain digits, where toString could give exponent
            // form such as "1E+2" for some scales.
            assertEquals(List.of("points", "积分转出到微信", "100"), List.of(last.kind, last.method, last.value.toPlainString()));
        }
    }

    @Test
    public void morePointsThanHeldOrAWrongPasswordAreRefused() {
        EditText amount = cashOut.findViewById(R.id.amountEt);
        // 301 is one point over the 300 held; the toast is asserted straight after the click, so
        // this check runs locally with no server round trip.
        amount.setText("301");
        cashOut.findViewById(R.id.cashOutTv).performClick();
        assertEquals("转出积分超出可用积分", ShadowToast.getTextOfLatestToast());

        amount.setText("100");
        waitFor(() -> true); // ButterKnife takes the next click only after the looper ran
        cashOut.findViewById(R.id.cashOutTv).performClick();
        // 111111 differs from the accepted 123456, so the server refuses it.
        WithdrawBalanceTest.enterPayPassword("111111");
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused password leaves the screen open for another try.
        assertFalse(cashOut.isFinishing());
        synchronized (server.state()) {
            // Nothing was taken: the points stay at the seeded 300.
            assertEquals(300, server.state().user("1").points);
        }
    }
}
