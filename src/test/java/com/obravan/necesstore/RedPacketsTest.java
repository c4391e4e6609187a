/*
 * Seeds user 1 with a red packet balance of 17.00 and a 3.00 spend, then checks the summary
 * figures and the list on the red packet screen. The detail screen is then walked through its
 * tabs, with rows for income, spending and expiry.
 */
package com.obravan.necesstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.obravan.necesstore.page.red_package.RedPackageActivity;
import com.obravan.necesstore.page.red_package.detail.RedPacketDetailActivity;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.List;

/** Job: red packets; the balance and the income / spent / expired lists follow the packets taken and used. */
public class RedPacketsTest extends AppTest {

    @Test
    public void balanceAndListsFollowThePacketsTakenAndUsed() {
        login("1");
        synchronized (server.state()) {
            // a packet used in an order, as the orders domain records it
            server.state().user("1").redPacket = new BigDecimal("17.00");
            // Records a 3.00 spend labelled 订单抵扣 in user 1's red packet ledger.
            server.state().addLedger("1", "red_packet", new BigDecimal("3.00"), false, "订单抵扣");
        }
        RedPackageActivity redPackets = launch(RedPackageActivity.class);
        // amountTv shows the seeded redPacket value, and waiting for it marks the screen as
        // loaded.
        waitFor(() -> text(redPackets, R.id.amountTv).equals("17.00"));
        assertEquals("8.00", text(redPackets, R.id.zcTv));
        assertEquals("25.00", text(redPackets, R.id.srTv));
        List<String> rows = visibleTexts(redPackets.findViewById(R.id.redPacketList));
        // The newest ledger row, the spend just added, comes first.
        assertEquals(List.of("订单抵扣", "3.00"), rows.subList(0, 2));
        assertTrue(rows.containsAll(List.of("新人红包", "25.00", "2030-12-31")));

        redPackets.findViewById(R.id.redDetailTv).performClick();
        RedPacketDetailActivity detail = startedActivity(RedPacketDetailActivity.class);
        waitFor(() -> ViewBalanceTest.currentTab(detail).equals(
                List.of("新人红包", "2024-01-05 10:00:00", "有效期至 ", "2030-12-31", "25.00")));
        detail.setCurrentPosition(1);
        // Each row shows four texts, so two rows give 8.
        waitFor(() -> ViewBalanceTest.currentTab(detail).size() == 2 * 4);
        // Index 0 is the first row's title and index 3 its amount.
        assertEquals(List.of("订单抵扣", "3.00"), List.of(ViewBalanceTest.currentTab(detail).get(0), ViewBalanceTest.currentTab(detail).get(3)));
        // Tab 2 holds the expired packet, with its validity date already past.
        detail.setCurrentPosition(2);
        waitFor(() -> ViewBalanceTest.currentTab(detail).equals(
                List.of("活动红包", "2024-02-01 10:00:00", "有效期至 ", "2024-06-30", "8.00")));
    }

    private static String text(RedPackageActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
