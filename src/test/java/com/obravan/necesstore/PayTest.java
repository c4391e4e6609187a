/*
 * Exercises paying for orders end to end against the stub server. Most tests build an order page
 * from a fresh cart row, pick a method, submit, and type the pay password on the popup keyboard,
 * then check toasts and the server's orders, balance and status. Helpers read server state under
 * its lock, because the server side also reads and writes it. The WeChat test delivers the payment
 * response by hand, and the later-payment test goes from the unpaid tab of the order list through
 * the method dialog to the pay screen.
 */
package com.obravan.necesstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obravan.necesstore.base.App;
import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.page.order.create.CreateOrderActivity;
import com.obravan.necesstore.page.order.detail.OrderDetailActivity;
import com.obravan.necesstore.page.order.manage.OrderManagerActivity;
import com.obravan.necesstore.page.pay.PayActivity;
import com.obravan.necesstore.ui.manage_oder.CellManageOrder;
import com.obravan.necesstore.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import stubserver.State;

/** Jobs: pay (balance with the pay password, Alipay and WeChat stand-ins) and pay an unpaid order later. */
public class PayTest extends AppTest {

    @Before
    public void logIn() {
        login("1");
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void enterPayPassword(String password) {
        // Takes the latest popup the application showed, so it must run after submit has opened
        // the password popup.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ViewGroup keyboard = popup.findViewById(R.id.Keyboard_pay);
        // For each digit, clicks every key whose label equals it; keys are assumed to be
        // TextViews, and a digit with no matching key is skipped silently.
        for (char digit : password.toCharArray()) {
            for (int i = 0; i < keyboard.getChildCount(); i++) {
                if (((TextView) keyboard.getChildAt(i)).getText().toString().equals(String.valueOf(digit))) {
                    keyboard.getChildAt(i).performClick();
                }
            }
        }
        // sureTv sends the typed password; click also idles the looper so the request starts.
        click(popup.findViewById(R.id.sureTv));
    }

    /** The order page for one new cart row of 2 x 东北大米 (178.00, free shipping). */
    private static CreateOrderActivity orderPage() {
        State.CartLine c = new State.CartLine();
        // nextId and the add happen under the same lock so no other thread sees or takes the id in
        // between.
        synchronized (server.state()) {
            c.id = server.state().nextId("cart");
            c.userId = "1";
            c.productId = "6";
            c.quantity = 2;
            c.unionId = "61";
            server.state().cart.add(c);
        }
        // Only this row's id is passed, so the page orders just 2 of product 6, whose 178.00 total
        // the next wait checks.
        NavigationController.goToOrderPageFromShopCar(new ArrayList<>(List.of(c.id)));
        CreateOrderActivity page = startedActivity(CreateOrderActivity.class);
        // The total appears only after the page has loaded the cart row, so this wait marks the
        // page as ready.
        waitFor(() -> ((TextView) page.findViewById(R.id.total)).getText().toString().equals("178.00"));
        return page;
    }

    private static int orderCount() {
        synchronized (server.state()) {
            return server.state().orders.size();
        }
    }

    private static State.Order lastOrder() {
        synchronized (server.state()) {
            // The newest order is the last in the list; an empty list throws
            // IndexOutOfBoundsException.
            return server.state().orders.get(server.state().orders.size() - 1);
        }
    }

    @Test
    public void aWrongPasswordOrTooLittleBalanceIsRefused() {
        State.User user = server.state().user("1");
        int orders = orderCount();
        CreateOrderActivity page = orderPage();
        // Amount selects balance payment, the method that asks for the pay password checked below.
        click(page.findViewById(R.id.Amount));
        click(page.findViewById(R.id.submit));
        // Any password other than the accepted 123456 is refused with a toast.
        enterPayPassword("111111");
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));

        BigDecimal balance = user.balance;
        // 100.00 is below the 178.00 total, so the correct password still meets too little
        // balance.
        user.balance = new BigDecimal("100.00");
        try {
            click(page.findViewById(R.id.submit));
            enterPayPassword("123456");
            waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
            // A refused payment leaves the balance exactly as it was.
            assertEquals(new BigDecimal("100.00"), user.balance);
        } finally {
            // Restored in finally so the user's real balance is back even when an assertion above
            // fails.
            user.balance = balance;
        }
        // Neither refused attempt created an order, and the order page stays open for another try.
        assertEquals(orders, orderCount());
        assertFalse(page.isFinishing());
    }

    @Test
    public void alipayAndWeChatLeaveTheOrderToPay() {
        CreateOrderActivity page = orderPage();
        click(page.findViewById(R.id.Alipay));
        click(page.findViewById(R.id.submit));
        enterPayPassword("123456");
        // the Alipay stand-in answers unpaid
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // Status "1" means the order exists but is still waiting for payment.
        assertEquals("1", lastOrder().status);
        assertEquals("Alipay", lastOrder().paymentPfn);

        // A second cart row and page, since the first page already created its order.
        page = orderPage();
        click(page.findViewById(R.id.WeChatpay));
        click(page.findViewById(R.id.submit));
        enterPayPassword("123456");
        waitFor(() -> "订单创建成功！".equals(ShadowToast.getTextOfLatestToast()));
        State.Order weChat = lastOrder();
        assertEquals("Wechatpay", weChat.paymentPfn);
        // The page stays open after the order is created, waiting for the WeChat result.
        assertFalse(page.isFinishing());
        // no WeChat app: only a result delivered here reaches the app, and the server still waits for the payment
        WXPayEntryActivity entry = launch(WXPayEntryActivity.class);
        PayResp paid = new PayResp();
        // errCode 0 is the WeChat SDK's success code.
        paid.errCode = 0;
        entry.onResp(paid);
        try {
            startedActivity(OrderManagerActivity.class);
            assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
            // Success reported to the app does not change the order on the server, which still
            // shows "1".
            assertEquals("1", weChat.status);
            // back on the order page, it opens the paid order and closes
            returnTo(page);
            assertEquals(weChat.id, startedActivity(OrderDetailActivity.class).getIntent().getStringExtra("KEY_ORDER_ID"));
            assertTrue(page.isFinishing());
        } finally {
            // Resets the static App.WXPAY flag whatever the outcome, so it does not carry into
            // later tests in the same process.
            App.WXPAY = false;
        }
    }

    @Test
    public void payAnUnpaidOrderLaterFromTheOrderList() {
        State.User user = server.state().user("1");
        BigDecimal balance = user.balance;
        NavigationController.goToManageOrder(1);
        OrderManagerActivity orders = startedActivity(OrderManagerActivity.class);
        // Tab type 1 matches the goToManageOrder(1) call; both the fragment's view and the card
        // load later, hence the combined wait.
        waitFor(() -> tab(orders, 1) != null && card(tab(orders, 1), "订单号：20240315090000002") != null);
        click(card(tab(orders, 1), "订单号：20240315090000002").findViewById(R.id.positive));

        Dialog dialog = ShadowDialog.getLatestDialog();
        waitFor(() -> ((TextView) dialog.findViewById(R.id.price)).getText().toString().equals("￥99.00"));
        assertEquals("共计1件", ((TextView) dialog.findViewById(R.id.count)).getText().toString());
        RecyclerView methods = dialog.findViewById(R.id.recycler_view);
        // Only rows the RecyclerView has laid out are children, and each one showing 余额支付 is
        // clicked.
        for (int i = 0; i < methods.getChildCount(); i++) {
            if (visibleTexts(methods.getChildAt(i)).contains("余额支付")) click(methods.getChildAt(i));
        }
        click(dialog.findViewById(R.id.submit));

        PayActivity pay = startedActivity(PayActivity.class);
        // The pay screen shows the amount without the currency sign the dialog used.
        assertEquals("99.00", ((TextView) pay.findViewById(R.id.price)).getText().toString());
        click(pay.findViewById(R.id.confirm));
        enterPayPassword("123456");
        startedActivity(OrderManagerActivity.class);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        State.Order order = server.state().orders.stream().filter(o -> o.id.equals("2")).findFirst().orElseThrow();
        // Status "2" marks the order as paid, and the balance falls by exactly the order's 99.00.
        assertEquals("2", order.status);
        assertEquals(balance.subtract(new BigDecimal("99.00")), user.balance);
    }

    /** The order card showing this text. */
    private static View card(View view, String text) {
        // Recursion stops at a card: a card that lacks the text returns null without searching
        // inside it.
        if (view instanceof CellManageOrder) return visibleTexts(view).contains(text) ? view : null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = card(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view of the order list's page for this tab. */
    private static View tab(OrderManagerActivity orders, int type) {
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            // The -1 default means fragments without KEY_ITEM_TYPE never match; a fragment whose
            // view is not created yet gives null.
            if (f.getArguments() != null && f.getArguments().getInt("KEY_ITEM_TYPE", -1) == type) return f.getView();
        }
        return null;
    }
}
