/*
 * Checks that the balance screen and its three-tab detail page follow the stub server's balance
 * ledger. The test sets user "1"'s balance, appends one payment, and then reads the balance text,
 * the record list and each detail tab in turn. Entries already in the stub's ledger fill the
 * recharge and withdrawal tabs. The static helpers read the texts of whichever tab fragment is
 * resumed, so the test can poll while the pager moves between tabs.
 */
package com.obravan.necesstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obravan.necesstore.page.balance.BalanceActivity;
import com.obravan.necesstore.page.balance.detail.BalanceDetailActivity;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.List;

/** Job: the balance and its history follow the server's balance ledger (recharges, withdrawals, payments). */
public class ViewBalanceTest extends AppTest {

    @Test
    public void balanceAndHistoryFollowTheLedger() {
        login("1");
        synchronized (server.state()) {
            // an order paid with the balance, as the orders domain records it
            server.state().user("1").balance = new BigDecimal("460.00");
            // Appended as the newest entry, so it heads the record list, as the subList(0, 2)
            // check shows.
            server.state().addLedger("1", "balance", new BigDecimal("40.00"), false, "订单支付");
        }
        BalanceActivity balance = launch(BalanceActivity.class);
        // The balance must show exactly two decimals, "460.00", for the text comparison to
        // succeed.
        waitFor(() -> ((TextView) balance.findViewById(R.id.balance)).getText().toString().equals("460.00"));
        List<String> texts = visibleTexts(balance.findViewById(R.id.recordList));
        assertEquals(List.of("订单支付", "40.00"), texts.subList(0, 2));
        // The recharge of 600.00 and the withdrawal of 100.00 come from the stub's own ledger, not
        // from this test.
        assertTrue(texts.containsAll(List.of("微信充值", "600.00", "提现到支付宝", "100.00")));

        balance.findViewById(R.id.detailTv).performClick();
        BalanceDetailActivity detail = startedActivity(BalanceDetailActivity.class);
        waitFor(() -> currentTab(detail).contains("微信充值"));
        // The first tab lists only recharges, so the withdrawal must be missing there.
        assertFalse(currentTab(detail).contains("提现到支付宝"));
        detail.setCurrentPosition(1);
        waitFor(() -> currentTab(detail).contains("提现到支付宝"));
        detail.setCurrentPosition(2);
        // texts.get(2) is the record list's third text, which comes right after the payment's name
        // and amount; the payment tab's row must show that same value between its name and amount.
        waitFor(() -> currentTab(detail).equals(List.of("订单支付", texts.get(2), "40.00")));
    }

    /** The texts of the tab on show (the pager resumes only its current page). */
    static List<String> currentTab(FragmentActivity activity) {
        View tab = currentTabView(activity);
        // An empty list instead of null lets waitFor keep polling while no tab is resumed yet.
        return tab == null ? List.of() : visibleTexts(tab);
    }

    /** The view of the tab on show, or null before the pager has resumed one. */
    static View currentTabView(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Returns the first resumed fragment in the manager's order; a resumed fragment has
            // its view, so requireView does not throw here.
            if (f.isResumed()) return f.requireView();
        }
        return null;
    }
}
