/*
 * Creates orders end to end: the cart path seeds cart rows straight into the server state, and the
 * "buy now" path starts from product arguments. Each test then changes options on
 * CreateOrderActivity (red packet, coupon, invoice, address, pickup store), submits, types the pay
 * password and checks the stored order and balance. Pages opened for a result are forwarded back
 * by hand. The request intent is peeked first, the child page is taken with startedActivity, and
 * its result is passed to receiveResult. click idles the main looper, so the work a click posts is
 * done before the next assertion.
 */
package com.obravan.necesstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.page.address.AddressManagerActivity;
import com.obravan.necesstore.page.delivery.DeliveryShopActivity;
import com.obravan.necesstore.page.invoice.NewInvoiceActivity;
import com.obravan.necesstore.page.order.create.CreateOrderActivity;
import com.obravan.necesstore.page.order.manage.OrderManagerActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import stubserver.State;

/** Job: create an order, from the cart rows or from "buy now". */
public class CreateOrderTest extends AppTest {

    @Before
    public void logIn() {
        login("1");
    }

    private static String cartLine(String productId, int quantity) {
        // The cart line is built and added under the state lock. Its id comes from nextId("cart"),
        // and it is returned so openFromCart can name it. It always uses the product's first
        // union, so a product without unions throws here.
        synchronized (server.state()) {
            State.CartLine c = new State.CartLine();
            c.id = server.state().nextId("cart");
            c.userId = "1";
            c.productId = productId;
            c.quantity = quantity;
            c.unionId = server.state().product(productId).unions.get(0).id;
            server.state().cart.add(c);
            return c.id;
        }
    }

    private static void click(View view) {
        view.performClick();
        // Idling the main looper runs the callbacks the click posted, so text checks right after a
        // click see the updated page.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(CreateOrderActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Types the pay password on the popup's keyboard and confirms. */
    private static void enterPayPassword(String password) {
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ViewGroup keyboard = popup.findViewById(R.id.Keyboard_pay);
        // For each digit, every keyboard child is cast to TextView and the one whose text matches
        // is clicked. A child that is not a TextView would throw, and a digit with no key is
        // skipped without notice.
        for (char digit : password.toCharArray()) {
            for (int i = 0; i < keyboard.getChildCount(); i++) {
                if (((TextView) keyboard.getChildAt(i)).getText().toString().equals(String.valueOf(digit))) {
                    keyboard.getChildAt(i).performClick();
                }
            }
        }
        // The confirm button goes through click, so the payment request posted on the main looper
        // runs before the test moves on.
        click(popup.findViewById(R.id.sureTv));
    }

    private static State.Order lastOrder() {
        synchronized (server.state()) {
            List<State.Order> orders = server.state().orders;
            // The newest order is taken as the one just placed; with no orders, get(-1) throws.
            return orders.get(orders.size() - 1);
        }
    }

    private static CreateOrderActivity openFromCart(String... cartIds) {
        // The navigation call starts the activity itself, and startedActivity then picks up that
        // started page.
        NavigationController.goToOrderPageFromShopCar(new ArrayList<>(List.of(cartIds)));
        CreateOrderActivity page = startedActivity(CreateOrderActivity.class);
        // The product count text starting with "共" is the sign the order preview has arrived from
        // the server.
        waitFor(() -> text(page, R.id.products_size).startsWith("共"));
        return page;
    }

    @Test
    public void createAnOrderFromCartRowsWithTheRedPacketAndPayByBalance() {
        // The balance is read before ordering so the deduction can be checked exactly.
        BigDecimal balance = server.state().user("1").balance;
        String apples = cartLine("2", 2);
        String sauce = cartLine("8", 1);
        CreateOrderActivity page = openFromCart(apples, sauce);
        assertEquals("共3件", text(page, R.id.products_size));
        assertEquals("浙江省杭州市西湖区", text(page, R.id.address));
        assertEquals("￥34.90", text(page, R.id.product_coast));
        assertEquals("￥10.00", text(page, R.id.shipping_fee));
        // 34.90 of goods plus 10.00 shipping gives the 44.90 total.
        assertEquals("44.90", text(page, R.id.total));

        click(page.findViewById(R.id.red_package_cb));
        // Ticking the red packet takes 20.00 off: 44.90 − 20.00 = 24.90.
        assertEquals("-￥20.00", text(page, R.id.red_package));
        assertEquals("24.90", text(page, R.id.total));
        // The Amount option is clicked before submitting, and the balance checks below expect
        // exactly the page total to leave the user's balance.
        click(page.findViewById(R.id.Amount));
        click(page.findViewById(R.id.submit));
        enterPayPassword("123456");

        startedActivity(OrderManagerActivity.class);
        assertEquals("支付成功！", ShadowToast.getTextOfLatestToast());
        State.Order order = lastOrder();
        // After the password is accepted, the stored status is expected to be "2" and the total
        // the one the page showed.
        assertEquals("2", order.status);
        assertEquals(new BigDecimal("24.90"), order.total);
        assertEquals(balance.subtract(new BigDecimal("24.90")), server.state().user("1").balance);
        // The whole red packet is spent, leaving zero.
        assertEquals(0, server.state().user("1").redPacket.signum());
        // Both paid cart rows are gone from the server's cart.
        assertTrue(server.state().cart.stream().noneMatch(c -> c.id.equals(apples) || c.id.equals(sauce)));
    }

    @Test
    public void aChosenCouponAndInvoiceGoIntoTheOrder() {
        // Template 90 takes 5.00 off orders from 30.00. User 1 holds it as customer coupon 91, and
        // the 36.00 of goods clears the threshold.
        synchronized (server.state()) {
            State.CouponTpl tpl = new State.CouponTpl();
            tpl.id = "90";
            tpl.name = "满30减5";
            tpl.faceValue = new BigDecimal("5.00");
            tpl.useableValue = new BigDecimal("30.00");
            server.state().coupons.add(tpl);
            State.CustomerCoupon mine = new State.CustomerCoupon();
            mine.id = "91";
            mine.tplId = "90";
            mine.userId = "1";
            server.state().customerCoupons.add(mine);
        }
        CreateOrderActivity page = openFromCart(cartLine("5", 1));
        // Before any pick, the coupon row shows its prompt text.
        assertEquals("优惠券：选择优惠券", text(page, R.id.coupons_txt));
        click(page.findViewById(R.id.coupons));
        Dialog coupons = ShadowDialog.getLatestDialog();
        RecyclerView list = coupons.findViewById(R.id.recycler_view);
        click(list.getChildAt(0));
        assertEquals("-￥5.00", text(page, R.id.coupon));
        // 36.00 of goods, less the 5.00 coupon, plus 10.00 shipping
        assertEquals("41.00", text(page, R.id.total));

        click(page.findViewById(R.id.invoice));
        // The request is peeked before startedActivity takes the invoice page, because
        // receiveResult needs it to route the result.
        Intent invoiceRequest = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        NewInvoiceActivity invoice = startedActivity(NewInvoiceActivity.class);
        ((TextView) invoice.findViewById(R.id.inputCompanyNameEt)).setText("示例科技有限公司");
        ((TextView) invoice.findViewById(R.id.inputCompanyNumEt)).setText("91330100MA0000000X");
        ((TextView) invoice.findViewById(R.id.input_tel_et)).setText("13800000001");
        ((TextView) invoice.findViewById(R.id.input_email_et)).setText("zhangsan@example.com");
        click(invoice.findViewById(R.id.saveTv));
        // Saving is asynchronous; the invoice page finishes only after the server accepts it.
        waitFor(invoice::isFinishing);
        shadowOf(page).receiveResult(invoiceRequest, shadowOf(invoice).getResultCode(), shadowOf(invoice).getResultIntent());
        // The invoice checkbox is ticked only once the result has been delivered.
        assertTrue(((CheckBox) page.findViewById(R.id.checkbox_invoice)).isChecked());

        click(page.findViewById(R.id.Amount));
        click(page.findViewById(R.id.submit));
        enterPayPassword("123456");
        startedActivity(OrderManagerActivity.class);
        State.Order order = lastOrder();
        assertEquals(new BigDecimal("41.00"), order.total);
        assertEquals("91", order.customerCouponId);
        // The used coupon is marked "1" on the server.
        assertEquals("1", server.state().customerCoupons.stream().filter(c -> c.id.equals("91")).findFirst().orElseThrow().used);
        // The order's invoice id must point at the invoice saved through the form.
        assertEquals("示例科技有限公司", server.state().invoices.stream()
                .filter(i -> i.id.equals(order.invoiceId)).findFirst().orElseThrow().name);
    }

    @Test
    public void buyNowShipsToTheAddressPickedFromTheList() {
        // A second address, id 50, is added for user 1 so the list offers something other than the
        // default.
        synchronized (server.state()) {
            State.Address other = new State.Address();
            other.id = "50";
            other.userId = "1";
            other.name = "张三公司";
            other.telephone = "13800000009";
            other.address = "浙江省杭州市滨江区";
            other.detail = "江南大道200号";
            server.state().addresses.add(other);
        }
        // The product page's "buy now" path; its "2" matches the "共2件" count and the ordered
        // quantity checked below.
        NavigationController.goToCreateOrderPageFromProduct("6", "2", "61");
        CreateOrderActivity page = startedActivity(CreateOrderActivity.class);
        waitFor(() -> text(page, R.id.products_size).equals("共2件"));
        // 178.00 of goods ship free
        assertEquals("178.00", text(page, R.id.total));

        click(page.findViewById(R.id.addressLl));
        Intent pickRequest = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        AddressManagerActivity list = startedActivity(AddressManagerActivity.class);
        // The list loads asynchronously, so the test waits for the added address before scanning
        // rows.
        waitFor(() -> visibleTexts(list.findViewById(R.id.recycler_view)).contains("张三公司"));
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // The rows are scanned for the one showing the added address, and its root is clicked
            // to pick it.
            if (visibleTexts(rows.getChildAt(i)).contains("张三公司")) click(rows.getChildAt(i).findViewById(R.id.root));
        }
        // Picking a row finishes the list at once, so no wait is needed before reading its result.
        assertTrue(list.isFinishing());
        shadowOf(page).receiveResult(pickRequest, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // The page refreshes name and telephone from the picked address.
        waitFor(() -> text(page, R.id.name_telephone).equals("张三公司 13800000009"));
        assertEquals("江南大道200号", text(page, R.id.detail));

        click(page.findViewById(R.id.Amount));
        click(page.findViewById(R.id.submit));
        enterPayPassword("123456");
        startedActivity(OrderManagerActivity.class);
        State.Order order = lastOrder();
        assertEquals("张三公司", order.name);
        assertEquals(2, order.products.get(0).quantity);
        assertEquals(new BigDecimal("178.00"), order.total);
    }

    @Test
    public void pickUpAtTheNearestStoreChargesWhatThePageShows() throws ReflectiveOperationException {
        // The balance is read before ordering so the deduction can be checked exactly.
        BigDecimal balance = server.state().user("1").balance;
        // The location is set before the order page opens so the store list can be ordered by
        // distance.
        ChooseLocationTest.standNear(30.21, 120.21);
        CreateOrderActivity page = openFromCart(cartLine("5", 1));
        RecyclerView cells = page.findViewById(R.id.recycler_view);
        // The switch cell arrives with the asynchronously loaded page, so the test waits for it.
        waitFor(() -> cells.findViewById(R.id.switch_btn) != null);
        click(cells.findViewById(R.id.switch_btn));
        click(page.findViewById(R.id.Amount));
        click(page.findViewById(R.id.submit));
        enterPayPassword("123456");
        // With the switch on and no store chosen, payment is refused with a toast, so the page
        // stays open for the store pick.
        waitFor(() -> "请选择自提门店".equals(ShadowToast.getTextOfLatestToast()));

        click(cells.findViewById(R.id.delivery));
        Intent pickRequest = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        DeliveryShopActivity shops = startedActivity(DeliveryShopActivity.class);
        RecyclerView rows = shops.findViewById(R.id.recycler_view);
        // The test waits until the first row is laid out with its name view, not just created.
        waitFor(() -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.name) != null);
        assertEquals("必需品商店(滨江店)", ((TextView) rows.getChildAt(0).findViewById(R.id.name)).getText().toString());
        click(rows.getChildAt(0).findViewById(R.id.root));
        click(shops.findViewById(R.id.confirm));
        assertTrue(shops.isFinishing());
        shadowOf(page).receiveResult(pickRequest, shadowOf(shops).getResultCode(), shadowOf(shops).getResultIntent());
        assertEquals("必需品商店(滨江店)", ((TextView) cells.findViewById(R.id.shop)).getText().toString());
        // The total stays 46.00 after the store is chosen.
        assertEquals("46.00", text(page, R.id.total));

        click(page.findViewById(R.id.submit));
        enterPayPassword("123456");
        startedActivity(OrderManagerActivity.class);
        State.Order order = lastOrder();
        // The order is stored with type "2" and self-pickup store "2", the store picked from the
        // first row.
        assertEquals("2", order.orderType);
        assertEquals("2", order.selfStoreId);
        // 36.00 of goods and the 10.00 shipping fee the page adds
        assertEquals(new BigDecimal("46.00"), order.total);
        // The balance drops by exactly the total the page showed.
        assertEquals(balance.subtract(new BigDecimal("46.00")), server.state().user("1").balance);
    }
}
