/*
 * Seeds user 1's cart on the stub server and drives the cart both as the home screen's fourth tab
 * and as its own activity. It checks the rows, the selection totals, the intent started on submit,
 * and the server's cart lines. Every test starts from an empty cart; line appends a line for user
 * 1 and is called under the state's monitor. Rows are taken by position from the recycler view, so
 * the order of line calls decides which row is which. settle waits out the second load so rows are
 * not rebound after being looked up.
 */
package com.obravan.necesstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obravan.necesstore.page.collections.CollectionsActivity;
import com.obravan.necesstore.page.home.HomeActivity;
import com.obravan.necesstore.page.home.shop_car.ShopCarFragment;
import com.obravan.necesstore.page.order.create.CreateOrderActivity;
import com.obravan.necesstore.page.shopcar.ShopCarActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.List;

import stubserver.State;

/** Job: manage the cart: rows at the current price, plus/minus, selection totals, deleting in edit mode, submitting. */
public class ManageCartTest extends AppTest {

    @Before
    public void emptyCart() {
        synchronized (server.state()) {
            // Clears every user's lines, not only user 1's, so the tests see only the lines they
            // add.
            server.state().cart.clear();
        }
    }

    @Test
    public void cartTabSelectsCountsDeletesAndSubmits() {
        synchronized (server.state()) {
            line("1", "2", "21", 1);
            line("2", "1", "12", 2);
            // the union's price changed since it was added
            server.state().product("1").unions.get(1).price = new BigDecimal("30.00");
        }
        HomeActivity home = launch(HomeActivity.class);
        login("1");
        ((ViewGroup) home.findViewById(R.id.home_page_bottom_layout)).getChildAt(3).performClick();
        View root = shopCar(home).getView();
        waitFor(() -> visibleTexts(root).contains("海南香蕉"));
        settle();
        // 12.50 + 2 x 30.00 is below the 99.00 of free shipping
        assertTrue(visibleTexts(root).containsAll(List.of("￥12.50", "红富士苹果", "5斤装 礼盒装", "￥30.00", "凑单可享免运费")));

        View banana = row(root, 0);
        View apple = row(root, 1);
        banana.findViewById(R.id.plus).performClick();
        apple.findViewById(R.id.minus).performClick();
        apple.findViewById(R.id.minus).performClick();
        // Waiting on the second line's quantity reaching 1 covers the requests; the first line has
        // by then gone from 1 to 2 through plus.
        waitFor(() -> server.state().cart.get(1).quantity == 1);
        assertEquals(2, server.state().cart.get(0).quantity);
        assertTrue(visibleTexts(apple).contains("1"));

        banana.findViewById(R.id.checkbox).performClick();
        // Selecting only the first row gives 2 x 12.50 = 25.00 and a count of 2 items; select_all
        // adds 1 x 30.00 to make 55.00 and a count of 3, so the count sums quantities, not rows.
        assertTrue(visibleTexts(root).containsAll(List.of("25.00", "结算(2)")));
        root.findViewById(R.id.select_all).performClick();
        assertTrue(visibleTexts(root).containsAll(List.of("55.00", "结算(3)")));
        root.findViewById(R.id.calculate_count).performClick();
        Intent order = peekStarted();
        assertEquals(CreateOrderActivity.class.getName(), order.getComponent().getClassName());
        // The submit carries the selected cart line ids, in row order, under shopping_cart_ids.
        assertEquals(List.of("1", "2"), order.getStringArrayListExtra("shopping_cart_ids"));

        // In edit mode the same calculate button removes the selected lines instead of submitting;
        // after the second row's checkbox click only that row is removed and the first stays.
        root.findViewById(R.id.txt_edit).performClick();
        apple.findViewById(R.id.checkbox).performClick();
        root.findViewById(R.id.calculate_count).performClick();
        waitFor(() -> "移除成功".equals(ShadowToast.getTextOfLatestToast()));
        // the list reloads: wait for its final state
        waitFor(() -> !visibleTexts(root).contains("红富士苹果") && visibleTexts(root).contains("海南香蕉"));
        assertEquals(1, server.state().cart.size());
    }

    @Test
    public void serverRefusesMoreThanTheStockAndNoHintFromFreeShippingOn() {
        synchronized (server.state()) {
            // Four of a union at 62.00 make 248.00, above the 99.00 free-shipping line, so no hint
            // shows.
            line("3", "1", "14", 4);
        }
        login("1");
        ShopCarActivity cart = launch(ShopCarActivity.class);
        View root = cart.getWindow().getDecorView();
        waitFor(() -> visibleTexts(root).contains("红富士苹果"));
        settle();
        // 4 x 62.00 ships free
        assertFalse(visibleTexts(root).contains("凑单可享免运费"));
        View apple = row(root, 0);
        apple.findViewById(R.id.plus).performClick();
        // The first plus to 5 is accepted; the second is refused by the server with a stock toast
        // and the quantity stays at 5.
        waitFor(() -> server.state().cart.get(0).quantity == 5);
        apple.findViewById(R.id.plus).performClick();
        waitFor(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5, server.state().cart.get(0).quantity);
    }

    /** A long press on a row offers 删除 (the cart line) and 收藏 (its product). */
    @Test
    public void longPressDeletesTheRowOrCollectsItsProduct() {
        synchronized (server.state()) {
            line("1", "2", "21", 1);
            line("2", "1", "12", 2);
            // Collections are emptied so the product appearing in the collections page comes from
            // the long-press collect.
            server.state().collections.clear();
        }
        login("1");
        View root = launch(ShopCarActivity.class).getWindow().getDecorView();
        waitFor(() -> visibleTexts(root).contains("红富士苹果"));
        settle();

        row(root, 1).performLongClick();
        // Item 1 of the long-press dialog collects the row's product and leaves its cart line in
        // place.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        CollectionsActivity collections = launch(CollectionsActivity.class);
        waitFor(() -> visibleTexts(collections.getWindow().getDecorView()).contains("红富士苹果"));

        row(root, 0).performLongClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        waitFor(() -> "移除成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> !visibleTexts(root).contains("海南香蕉") && visibleTexts(root).contains("红富士苹果"));
        assertEquals(List.of("2"), server.state().cart.stream().map(l -> l.id).toList());
    }

    /** The cart loads twice as it opens (created, then resumed): lets the second answer land before rows are used. */
    private static void settle() {
        // Waits on the wall clock rather than a condition, since both loads produce the same rows
        // and nothing tells the second answer from the first.
        long until = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > until);
    }

    private static void line(String id, String productId, String unionId, int quantity) {
        State.CartLine line = new State.CartLine();
        line.id = id;
        line.userId = "1";
        line.productId = productId;
        line.unionId = unionId;
        line.quantity = quantity;
        server.state().cart.add(line);
    }

    private static View row(View root, int index) {
        // getChildAt counts laid-out children, which match cart positions only while the list is
        // unscrolled and every row fits, as with these two or three rows.
        return ((RecyclerView) root.findViewById(R.id.recycler_view)).getChildAt(index);
    }

    private static Fragment shopCar(HomeActivity home) {
        // Fails with an AssertionError when the home screen has not created the cart fragment.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof ShopCarFragment) return f;
        throw new AssertionError("no cart tab");
    }
}
