/*
 * Opens the order manager on tab index 3 for user 1 and taps a shipped order's tracking button. On
 * the tracking page it checks the carrier, the tracking number and three trace rows, newest first.
 * It also checks that tapping the number copies it to the clipboard and shows a toast.
 */
package com.obravan.necesstore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.page.order.express.ExpressActivity;
import com.obravan.necesstore.page.order.manage.OrderManagerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Job: track the shipment of a shipped order, from the order list's "查看物流". */
public class TrackShipmentTest extends AppTest {

    @Test
    public void theCarrierTheNumberAndTheTraceNewestFirst() {
        login("1");
        // Index 3 opens the tab whose cards carry the 查看物流 button.
        NavigationController.goToManageOrder(3);
        OrderManagerActivity list = startedActivity(OrderManagerActivity.class);
        // the 待收货 tab's own card: the tabs beside it load their lists too
        waitFor(() -> ViewBalanceTest.currentTabView(list).findViewById(R.id.negative) != null
                && ((TextView) ViewBalanceTest.currentTabView(list).findViewById(R.id.negative)).getText().toString().equals("查看物流"));
        ViewBalanceTest.currentTabView(list).findViewById(R.id.negative).performClick();

        ExpressActivity express = startedActivity(ExpressActivity.class);
        TextView number = express.findViewById(R.id.wldhTv);
        waitFor(() -> number.getText().length() > 0);
        assertEquals("顺丰速运", ((TextView) express.findViewById(R.id.wlgsTv)).getText().toString());
        assertEquals("SF1234567890", number.getText().toString());
        RecyclerView trace = express.findViewById(R.id.recylerView);
        // Three rows means the trace is fully laid out; row 0 is the newest entry and row 2 the
        // oldest.
        assertEquals(3, trace.getChildCount());
        assertEquals(List.of("快件正在派送中", "2024-03-12 08:30:00"), visibleTexts(trace.getChildAt(0)));
        assertEquals(List.of("商家已发货，顺丰速运已揽件", "2024-03-11 09:00:00"), visibleTexts(trace.getChildAt(2)));

        number.performClick();
        // Idles the main looper so whatever the tap queued has run before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) express.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip holds exactly the number shown on the page.
        assertEquals("SF1234567890", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
