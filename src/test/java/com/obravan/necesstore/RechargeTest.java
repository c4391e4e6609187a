/*
 * Covers the recharge screen. With the methods loaded from the server, choosing Alipay and
 * entering 50 records an unpaid recharge and leaves the balance alone. An empty or zero amount is
 * refused with a toast, and no zero recharge reaches the server.
 */
package com.obravan.necesstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obravan.necesstore.page.balance.BalanceActivity;
import com.obravan.necesstore.page.pay.RechargeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.List;

import stubserver.State;

/** Job: recharge the balance; the methods come from the server and Alipay/WeChat stay unpaid (stand-ins). */
public class RechargeTest extends AppTest {

    @Test
    public void alipayRechargeIsRecordedAndStaysUnpaid() {
        login("1");
        BalanceActivity balance = launch(BalanceActivity.class);
        balance.findViewById(R.id.rechargeTv).performClick();
        RechargeActivity recharge = startedActivity(RechargeActivity.class);
        RecyclerView methods = recharge.findViewById(R.id.payMethodList);
        // The exact list and order is checked, so child 1 clicked below is Alipay.
        waitFor(() -> visibleTexts(methods).equals(List.of("微信支付", "支付宝")));

        methods.getChildAt(1).performClick();
        ((EditText) recharge.findViewById(R.id.amountEt)).setText("50");
        recharge.findViewById(R.id.rechargeTv).performClick();
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(recharge.isFinishing());
        synchronized (server.state()) {
            State.Recharge rc = server.state().recharges.get(server.state().recharges.size() - 1);
            assertEquals("Alipay", rc.pfn);
            // compareTo ignores scale, so a stored 50.00 still equals 50.
            assertEquals(0, new BigDecimal("50").compareTo(rc.amount));
            assertEquals("unpaid", rc.status);
            // The balance stays at 500.00 because the recharge is unpaid.
            assertEquals(0, new BigDecimal("500.00").compareTo(server.state().user("1").balance));
        }
    }

    @Test
    public void emptyOrZeroAmountIsRefused() {
        login("1");
        RechargeActivity recharge = launch(RechargeActivity.class);
        // Waits for both methods so the click is not ahead of the loaded data.
        waitFor(() -> ((RecyclerView) recharge.findViewById(R.id.payMethodList)).getChildCount() == 2);
        recharge.findViewById(R.id.rechargeTv).performClick();
        // The empty amount is refused before any request, so the toast is there at once.
        assertEquals("输入充值金额", ShadowToast.getTextOfLatestToast());
        waitFor(() -> true); // ButterKnife takes the next click only after the looper ran

        ((EditText) recharge.findViewById(R.id.amountEt)).setText("0.00");
        recharge.findViewById(R.id.rechargeTv).performClick();
        waitFor(() -> "请输入正确的充值金额".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (server.state()) {
            // Checks that no recharge with a zero amount was ever recorded.
            assertTrue(server.state().recharges.stream().noneMatch(rc -> rc.amount.signum() == 0));
        }
    }
}
