/*
 * Gives user 1 one order in each state and walks the order manager's tabs, acting on order cards
 * and checking the server's order records. Before each test only the seed's orders with
 * one-character ids are kept, and two more are added with statuses "2" and "5". The code constants
 * name all four orders, because cards are told apart by their order-number text. Tabs are
 * fragments found by their KEY_ITEM_TYPE argument. codes lists a page's order codes sorted, and
 * card finds the CellManageOrder that shows a given code.
 */
package com.obravan.necesstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.page.order.manage.OrderManagerActivity;
import com.obravan.necesstore.ui.manage_oder.CellManageOrder;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.List;

import stubserver.State;

/** Job: manage orders: the tabs of the order list, confirming receipt and deleting. */
public class ManageOrdersTest extends AppTest {

    private static final String SHIPPED = "20240310100000001";
    private static final String UNPAID = "20240315090000002";
    private static final String PAID = "20240316090000901";
    private static final String RECEIVED = "20240317090000902";

    @Before
    public void logInWithAnOrderInEachState() {
        login("1");
        synchronized (server.state()) {
            server.state().orders.clear();
            // the seed's orders of this domain (the 8xx ones serve the reviews and after-sales tests)
            server.state().orders.addAll(State.load().orders.stream().filter(o -> o.id.length() == 1).toList());
            server.state().orders.add(order("901", PAID, "2", "2024-03-16 09:00:00"));
            server.state().orders.add(order("902", RECEIVED, "5", "2024-03-17 09:00:00"));
        }
    }

    /**
     * Each built order has one product line for product 9 at 39.90, quantity 1, and that line
     * reuses the order's id.
     */
    private static State.Order order(String id, String code, String status, String created) {
        State.Order o = new State.Order();
        o.id = id;
        o.orderCode = code;
        o.userId = "1";
        o.status = status;
        o.created = created;
        State.OrderProduct p = new State.OrderProduct();
        p.id = id;
        p.productId = "9";
        p.name = "洗衣液";
        p.price = new BigDecimal("39.90");
        p.quantity = 1;
        o.products.add(p);
        return o;
    }

    private static State.Order order(String id) {
        // Returns null when no order has the id; not taken under the lock, as it is only used for
        // reading and field changes from the test thread.
        return server.state().orders.stream().filter(o -> o.id.equals(id)).findFirst().orElse(null);
    }

    private static OrderManagerActivity openTab(int tab) {
        NavigationController.goToManageOrder(tab);
        OrderManagerActivity orders = startedActivity(OrderManagerActivity.class);
        // A tab that lists no orders would never satisfy this wait, so openTab only suits tabs
        // that hold at least one order.
        waitFor(() -> page(orders, tab) != null && !codes(page(orders, tab)).isEmpty());
        return orders;
    }

    private static View page(OrderManagerActivity orders, int tab) {
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            // The default of -1 keeps fragments without a KEY_ITEM_TYPE argument from matching any
            // tab.
            if (f.getArguments() != null && f.getArguments().getInt("KEY_ITEM_TYPE", -1) == tab) return f.getView();
        }
        return null;
    }

    /** The order codes listed under the view. */
    private static List<String> codes(View view) {
        // substring(4) drops the four-character label before the code; the result is sorted, so
        // expected lists are written in sorted order and the on-screen order plays no part.
        return visibleTexts(view).stream().filter(t -> t.startsWith("订单号：")).map(t -> t.substring(4)).sorted().toList();
    }

    private static View card(View view, String code) {
        // Stops at the first CellManageOrder: it returns the card or null and never searches
        // inside a card for another one.
        if (view instanceof CellManageOrder) return visibleTexts(view).contains("订单号：" + code) ? view : null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = card(((ViewGroup) view).getChildAt(i), code);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void confirmDeletion() {
        click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void eachTabListsTheOrdersInItsStates() {
        OrderManagerActivity orders = openTab(0);
        assertEquals(List.of(SHIPPED, UNPAID, PAID, RECEIVED), codes(page(orders, 0)));
        // Tabs 1 to 4 each list exactly one of the four orders, unpaid, paid, shipped and received
        // in that order; tab 0 lists all of them.
        String[][] tabs = {{UNPAID}, {PAID}, {SHIPPED}, {RECEIVED}};
        ViewPager pager = orders.findViewById(R.id.view_pager);
        for (int tab = 1; tab <= 4; tab++) {
            pager.setCurrentItem(tab);
            // The loop variable is copied because the lambda below needs an effectively final
            // value.
            int t = tab;
            waitFor(() -> page(orders, t) != null && !codes(page(orders, t)).isEmpty());
            assertEquals(List.of(tabs[tab - 1]), codes(page(orders, tab)));
        }
    }

    @Test
    public void confirmingReceiptMovesTheOrderOnAndDeletingTakesItOff() {
        OrderManagerActivity toReceive = openTab(3);
        // The positive button on the shipped card confirms receipt; the order then gets status
        // "5", the same as the received order, so it shows up in tab 4 next.
        click(card(page(toReceive, 3), SHIPPED).findViewById(R.id.positive));
        waitFor(() -> card(page(toReceive, 3), SHIPPED) == null);
        assertEquals("5", order("1").status);

        OrderManagerActivity toEvaluate = openTab(4);
        // The negative button on a received card asks for deletion; only the dialog's positive
        // button sends it.
        click(card(page(toEvaluate, 4), SHIPPED).findViewById(R.id.negative));
        confirmDeletion();
        waitFor(() -> card(page(toEvaluate, 4), SHIPPED) == null);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Deletion sets a flag and keeps the record, so the order can still be looked up.
        assertTrue(order("1").deleted);
    }

    @Test
    public void anOrderInProgressCannotBeDeletedAnUnpaidOneIsClosed() {
        State.User user = server.state().user("1");
        BigDecimal redPacket = user.redPacket;
        // The unpaid order carries a red packet of 5.00, so its closing must hand that sum back.
        order("2").redPacket = new BigDecimal("5.00");
        OrderManagerActivity orders = openTab(0);
        click(card(page(orders, 0), PAID).findViewById(R.id.deleteImage));
        confirmDeletion();
        waitFor(() -> "订单进行中，不能删除".equals(ShadowToast.getTextOfLatestToast()));
        // The paid order is refused with an "in progress" toast and its card stays in the list.
        assertNotNull(card(page(orders, 0), PAID));

        click(card(page(orders, 0), UNPAID).findViewById(R.id.deleteImage));
        confirmDeletion();
        waitFor(() -> card(page(orders, 0), UNPAID) == null);
        // Deleting the unpaid order closes it with status "88" instead of flagging it; a buyer
        // holding 20.00 would then hold 25.00.
        assertEquals("88", order("2").status);
        // its red packet goes back to the buyer
        assertEquals(redPacket.add(new BigDecimal("5.00")), user.redPacket);
        assertNull(card(page(orders, 0), UNPAID));
    }
}
