/*
 * Checks the points screens against the stub server's ledger. The first test reads the totals and
 * record list, opens the monthly detail, waits until both tabs have loaded, narrows the view to
 * March 2024 with the picker, and checks the expense and income sums and rows per tab. The second
 * seeds a shipped order for user 1 whose product carries points, checks the pending static points,
 * confirms receipt through the API directly, and checks that the points became spendable with a
 * ledger row.
 */
package com.obravan.necesstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.obravan.necesstore.network.RequestLoader;
import com.obravan.necesstore.page.credits.CreditsActivity;
import com.obravan.necesstore.page.credits.detail.PointDetailActivity;
import com.obravan.necesstore.utils.CacheManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.State;

/** Job: points, their monthly detail by expense and income, and the points confirmed orders bring. */
public class PointsTest extends AppTest {

    @Test
    public void pointsAndMonthlyDetailFollowTheLedger() {
        login("1");
        CreditsActivity credits = launch(CreditsActivity.class);
        // Spendable points are income minus expense: 350 earned minus 50 transferred out gives
        // 300.
        waitFor(() -> text(credits, R.id.short_points).equals("300"));
        assertEquals("总积分：350", text(credits, R.id.points));
        assertEquals("100积分=1元", text(credits, R.id.point_unit));
        assertEquals(List.of("积分转出到微信", "50", "2024-04-10 09:00:00"),
                visibleTexts(credits.findViewById(R.id.recordList)).subList(0, 3));

        credits.findViewById(R.id.detailTv).performClick();
        PointDetailActivity detail = startedActivity(PointDetailActivity.class);
        waitFor(() -> ViewBalanceTest.currentTab(detail).equals(List.of("积分转出到微信", "2024-04-10 09:00:00", "50")));
        assertEquals("支出：-50", text(detail, R.id.payTv));
        assertEquals("收入：+350", text(detail, R.id.incomeTv));
        // the 收入 tab has its first list too, so no late answer for all months lands after the month picked below
        waitFor(() -> detail.getSupportFragmentManager().getFragments().stream().noneMatch(f -> visibleTexts(f.requireView()).isEmpty()));

        detail.findViewById(R.id.monthSelectTv).performClick();
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Wheel 0 is the year and wheel 1 the month, in the order collectWheels finds them.
        pick(picker, 0, 2024);
        pick(picker, 1, 3);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // In March 2024 the only entry is income of 200, so the expense tab is empty and its sum
        // reads -0.
        waitFor(() -> text(detail, R.id.incomeTv).equals("收入：+200") && ViewBalanceTest.currentTab(detail).isEmpty());
        assertEquals("2024-03", text(detail, R.id.monthSelectTv));
        assertEquals("支出：-0", text(detail, R.id.payTv));
        // Switches to the income tab, where March's single row is the confirmed order.
        detail.setCurrentPosition(1);
        waitFor(() -> ViewBalanceTest.currentTab(detail).equals(List.of("订单确认收货", "2024-03-05 10:00:00", "200")));
    }

    @Test
    public void confirmedOrderCreditsItsPoints() {
        login("1");
        State.Order order = new State.Order();
        synchronized (server.state()) {
            State st = server.state();
            // Removing user 1's other orders leaves order 901 as the only source of static points.
            st.orders.removeIf(o -> "1".equals(o.userId));
            st.product("1").points = 30;
            order.id = "901";
            order.orderCode = "T901";
            order.userId = "1";
            // Status "4" is the shipped state that confirming moves to "5".
            order.status = "4";
            State.OrderProduct op = new State.OrderProduct();
            op.productId = "1";
            op.quantity = 2;
            order.products.add(op);
            st.orders.add(order);
        }
        CreditsActivity shipped = launch(CreditsActivity.class);
        // Static points are product points times quantity: 30 x 2 = 60.
        waitFor(() -> text(shipped, R.id.static_points).equals("静态积分：60"));

        // the user confirms receipt (4 -> 5)
        assertTrue(RequestLoader.getApi().updateOrderStatus(CacheManager.getInstance().getToken(), "901", "confirm").blockingGet().result);
        CreditsActivity received = launch(CreditsActivity.class);
        // The 60 static points join the 300 spendable ones, giving 360, and the static count drops
        // to 0.
        waitFor(() -> text(received, R.id.short_points).equals("360"));
        assertEquals("静态积分：0", text(received, R.id.static_points));
        assertEquals(List.of("订单确认收货", "60"), visibleTexts(received.findViewById(R.id.recordList)).subList(0, 2));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Turns the picker's index-th wheel (year, month) to value, as a swipe does. */
    private static void pick(AlertDialog dialog, int index, int value) {
        List<NumberPicker> wheels = new ArrayList<>();
        collectWheels(dialog.getWindow().getDecorView(), wheels);
        NumberPicker wheel = wheels.get(index);
        int old = wheel.getValue();
        wheel.setValue(value);
        // setValue does not call the listener, so the test calls it with the old and new values; a
        // picker without a listener throws NullPointerException here.
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    private static void collectWheels(View view, List<NumberPicker> wheels) {
        // The search is depth first, so wheels land in layout order.
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectWheels(((ViewGroup) view).getChildAt(i), wheels);
        }
    }
}
