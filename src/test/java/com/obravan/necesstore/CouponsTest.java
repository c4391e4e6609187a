/*
 * Drives the product page's coupon dialog against the shared server state, then checks the user's
 * coupon list page and the server's records. Each test starts with no received coupons and user
 * "1" logged in. productPage opens a product and waits for it to load; couponsDialog opens the
 * dialog and waits for its rows; receiveButton reaches into one row. The dialog must be open and
 * its rows laid out before receiveButton is called.
 */
package com.obravan.necesstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obravan.necesstore.page.coupon.CouponActivity;
import com.obravan.necesstore.page.product.ProductActivity;
import com.obravan.necesstore.page.product.product.ProductFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Job: receive a coupon on the product page; it shows in My coupons; a coupon is received once. */
public class CouponsTest extends AppTest {

    @Before
    public void noCustomerCoupons() {
        // The list is cleared under the state's own monitor, the same lock the other tests hold
        // while changing server state, so no earlier test's received coupon leaks in.
        synchronized (server.state()) {
            server.state().customerCoupons.clear();
        }
        // Logging in after clearing means everything the pages load afterwards sees the empty
        // list.
        login("1");
    }

    @Test
    public void receivedCouponShowsInMyCoupons() {
        Dialog coupons = couponsDialog(productPage("4"));
        // only the coupon for any product applies to the broccoli
        assertEquals(List.of("领取优惠券", "10.00", "满99减10", "立刻领取", "2024-01-01至2030-12-31", "全场商品满99元可用"),
                visibleTexts(coupons.getWindow().getDecorView()));
        // Row 0 is the only coupon this product shows, as the assertion above pins down.
        receiveButton(coupons, 0).performClick();
        // The button is relabelled only after the server replies, so the test polls instead of
        // asserting at once.
        waitFor(() -> visibleTexts(coupons.getWindow().getDecorView()).contains("已领取"));

        CouponActivity mine = launch(CouponActivity.class);
        waitFor(() -> visibleTexts(mine.getWindow().getDecorView()).contains("满99减10"));
        assertTrue(visibleTexts(mine.getWindow().getDecorView()).containsAll(List.of("10.00", "元", "全场商品满99元可用")));
    }

    @Test
    public void theServerRefusesASecondReceive() {
        // Both dialogs come from this one page, so the second is built from coupon data loaded
        // before the first receive.
        ProductActivity page = productPage("1");
        Dialog first = couponsDialog(page);
        receiveButton(first, 1).performClick();
        waitFor(() -> visibleTexts(first.getWindow().getDecorView()).contains("已领取"));
        first.dismiss();

        // the page still holds the coupon as not received
        Dialog second = couponsDialog(page);
        receiveButton(second, 1).performClick();
        // The server's refusal reaches the user only as a toast, because the stale row is not
        // relabelled.
        waitFor(() -> "已领取".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one customer coupon and a take count of one for index 1 of the server's coupon
        // list prove the second receive changed nothing on the server.
        assertEquals(1, server.state().customerCoupons.size());
        assertEquals(1, server.state().coupons.get(1).takeCnt);

        // A freshly launched page reloads the coupons, so the row now starts out with the received
        // label.
        Dialog reloaded = couponsDialog(productPage("1"));
        assertEquals(List.of("已领取"), visibleTexts(receiveButton(reloaded, 1)));
    }

    private static ProductActivity productPage(String id) {
        ProductActivity page = launch(ProductActivity.class, new Intent(RuntimeEnvironment.getApplication(), ProductActivity.class)
                .putExtra(ProductActivity.KEY_PRODUCT_ID, id));
        // A text starting with this prefix is the sign the page has finished loading, which the
        // coupon row click needs.
        waitFor(() -> visibleTexts(page.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("用户评价(")));
        return page;
    }

    /** The coupon row of the product page, as its click reaches the page. */
    private static Dialog couponsDialog(ProductActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            // Every ProductFragment attached to the page gets a cell click at position 13, with
            // null for both views.
            if (f instanceof ProductFragment) ((ProductFragment) f).onCellClick(null, null, 13);
        }
        // getLatestDialog returns whatever dialog was shown last, so it must be read right after
        // the click.
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitFor(() -> ((RecyclerView) dialog.findViewById(R.id.recycler_view)).getChildCount() > 0);
        return dialog;
    }

    private static View receiveButton(Dialog dialog, int row) {
        // getChildAt indexes only the rows that are laid out, so a row past them gives null and
        // this call throws.
        return ((RecyclerView) dialog.findViewById(R.id.recycler_view)).getChildAt(row).findViewById(R.id.receiveTv);
    }
}
