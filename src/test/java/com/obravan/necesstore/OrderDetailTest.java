/*
 * Drives the order detail screen against the stub server, logged in as user 1 before each test.
 * One test reaches the detail by tapping the first card on the shipped-orders tab, checks the
 * status, address, product, payment method and totals, then confirms receipt and reads the order's
 * new status straight from server state. The other opens unpaid order 2 directly and checks that
 * only a pay button shows and that it opens a payment dialog with the order's amount and item
 * count.
 */
package com.obravan.necesstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.page.order.detail.OrderDetailActivity;
import com.obravan.necesstore.page.order.manage.OrderManagerActivity;
import com.obravan.necesstore.ui.manage_oder.CellManageOrder;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Job: the order detail: status, address, products, costs and the buttons for its state. */
public class OrderDetailTest extends AppTest {

    @Before
    public void logIn() {
        login("1");
    }

    private static void click(View view) {
        view.performClick();
        // Runs the work the click posted to the main looper, so its handlers have run before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static OrderDetailActivity open(String orderId) {
        NavigationController.goToOrderDetailPage(orderId);
        OrderDetailActivity detail = startedActivity(OrderDetailActivity.class);
        // Waits until the amount-paid row is visible, which is taken as the sign that the detail
        // request has answered and the list is bound.
        waitFor(() -> visibleTexts(detail.findViewById(R.id.recycler_view)).contains("实付款"));
        return detail;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void aShippedOrderShowsItsDetailAndConfirmsReceipt() {
        NavigationController.goToManageOrder(3);
        OrderManagerActivity list = startedActivity(OrderManagerActivity.class);
        // the 待收货 tab's own card: the tabs beside it load their lists too
        waitFor(() -> ViewBalanceTest.currentTabView(list).findViewById(R.id.order_code) != null);
        View card = ViewBalanceTest.currentTabView(list).findViewById(R.id.order_code);
        while (!(card instanceof CellManageOrder)) card = (View) card.getParent();
        click(card);
        OrderDetailActivity detail = startedActivity(OrderDetailActivity.class);
        waitFor(() -> visibleTexts(detail.findViewById(R.id.recycler_view)).contains("实付款"));

        // The paid amount checked below is goods plus shipping: 59.80 + 10.00 = 69.80.
        List<String> texts = visibleTexts(detail.findViewById(R.id.recycler_view));
        assertTrue(texts.toString(), texts.containsAll(List.of("待收货", "张三 13800000001",
                "浙江省杭州市西湖区 文三路100号1幢101室", "红富士苹果", "20240310100000001", "余额支付")));
        // goods, shipping and the amount paid
        assertTrue(texts.containsAll(List.of("￥59.80", "+10.00", "￥69.80")));
        // The action buttons sit outside the recycler list, so they are looked up from the decor
        // view.
        assertEquals("查看物流", text(detail.getWindow().getDecorView(), R.id.negative));
        assertEquals("确认收货", text(detail.getWindow().getDecorView(), R.id.positive));

        click(detail.findViewById(R.id.positive));
        waitFor(() -> "确认收货".equals(ShadowToast.getTextOfLatestToast()));
        // Status "5" is read from the server, not the screen, so the test proves the confirm
        // request reached it.
        assertEquals("5", server.state().orders.stream().filter(o -> o.id.equals("1")).findFirst().orElseThrow().status);
    }

    @Test
    public void anUnpaidOrderOffersOnlyPaymentWithItsAmount() {
        OrderDetailActivity detail = open("2");
        // GONE, not just invisible: an unpaid order has no second action at all.
        assertEquals(View.GONE, detail.findViewById(R.id.negative).getVisibility());
        assertEquals("付款", text(detail.getWindow().getDecorView(), R.id.positive));
        click(detail.findViewById(R.id.positive));
        Dialog pay = ShadowDialog.getLatestDialog();
        // The dialog loads its amount after it opens, so the test waits for the price instead of
        // reading it at once.
        waitFor(() -> text(pay.findViewById(android.R.id.content), R.id.price).equals("￥99.00"));
        assertEquals("共计1件", text(pay.findViewById(android.R.id.content), R.id.count));
    }
}
