/*
 * Checks the store achievements page against the server's orders. The test adds a paid order of
 * 100.00 for store 2 dated now, then reads each store's totals. It then narrows the search through
 * the region, city and store pickers, each shown as a list dialog. The added order is removed in
 * finally, so other tests see only the seeded orders.
 */
package com.obravan.necesstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.TextView;

import com.obravan.necesstore.page.achievement.AchievementQueryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.math.BigDecimal;
import java.util.List;

import stubserver.State;

/** Job: store achievements; the sums of the stores' paid orders, narrowed by region, city and store. */
public class StoreAchievementsTest extends AppTest {

    private static List<String> texts(AchievementQueryActivity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    /** Taps a picker field of the search cell and picks the row of the list dialog. */
    private static void pick(AchievementQueryActivity activity, int field, int row) {
        activity.findViewById(field).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(row);
        waitFor(() -> true);
    }

    @Test
    public void storeRowsSumThePaidOrdersAndThePickedStoreNarrowsThem() {
        // created and payTime are both now, so the order counts for this year and this month but
        // not for last month or yesterday.
        State.Order today = new State.Order();
        today.id = "901";
        today.orderCode = "20990101000000901";
        today.userId = "2";
        today.storeId = "2";
        today.status = "2";
        today.total = new BigDecimal("100.00");
        today.created = State.now();
        today.payTime = State.now();
        synchronized (server.state()) {
            server.state().orders.add(today);
        }
        try {
            AchievementQueryActivity page = launch(AchievementQueryActivity.class);
            waitFor(() -> texts(page).contains("必需品商店(滨江店)"));
            List<String> all = texts(page);
            assertTrue(all.contains("必需品商店(文三路店)"));
            // this year, last month, this month, yesterday
            int row = all.indexOf("必需品商店(滨江店)");
            // For this store only the added order counts in these periods: 100.00 for this year
            // and for this month.
            assertEquals(List.of("本年累计", "100.00", "上月累计", "0.00", "本月累计", "100.00", "昨日", "0.00"),
                    all.subList(row + 1, row + 9));

            pick(page, R.id.areaTv, 0);
            pick(page, R.id.cityTv, 0);
            // Row 1 of the store list is the store checked above, as the next assertion confirms.
            pick(page, R.id.shopEt, 1);
            assertEquals("必需品商店(滨江店)", ((TextView) page.findViewById(R.id.shopEt)).getText().toString());
            page.findViewById(R.id.searchBtn).performClick();
            waitFor(() -> texts(page).contains("本年累计") && !texts(page).contains("必需品商店(文三路店)"));
            // the order placed today and the two seeded paid ones; the unpaid one is left out
            assertEquals("3", ((TextView) page.findViewById(R.id.count)).getText().toString());
            // The sum of the three counted orders: the added one gives 100.00, so the two seeded
            // ones give 101.70.
            assertEquals("201.70", ((TextView) page.findViewById(R.id.inCreCount)).getText().toString());

            // a region picked again drops the city and store picked under the earlier one
            pick(page, R.id.areaTv, 0);
            assertEquals("", ((TextView) page.findViewById(R.id.shopEt)).getText().toString());
            page.findViewById(R.id.searchBtn).performClick();
            // With only a region picked, the other store shows again.
            waitFor(() -> texts(page).contains("必需品商店(文三路店)"));
        } finally {
            // Removing under the lock leaves the state as seeded for later tests, even when an
            // assertion has failed.
            synchronized (server.state()) {
                server.state().orders.remove(today);
            }
        }
    }
}
