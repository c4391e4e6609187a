/*
 * Robolectric tests of the product page's buy dialog against the stub server. Each test starts
 * with an empty server-side cart, a logged-in seed user and the page for product 1 open. buyDialog
 * taps a page button, takes the latest dialog and clicks option rows by their text. addToCart
 * builds on buyDialog to add a chosen count of one option union. The assertions read the toasts,
 * the dialog's count view, the started intent and the server's cart directly.
 */
package com.obravan.necesstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obravan.necesstore.page.order.create.CreateOrderActivity;
import com.obravan.necesstore.page.product.ProductActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.State;

/** Job: choose options and quantity in the buy dialog, then add to the cart or buy now. */
public class AddToCartTest extends AppTest {

    private ProductActivity mPage;

    @Before
    public void emptyCartAndApplePage() {
        // The cart is cleared under the state's lock so it doesn't race with requests the stub
        // server handles on other threads.
        synchronized (server.state()) {
            server.state().cart.clear();
        }
        login("1");
        mPage = launch(ProductActivity.class, new Intent(RuntimeEnvironment.getApplication(), ProductActivity.class)
                .putExtra(ProductActivity.KEY_PRODUCT_ID, "1"));
        // The product's name only appears once the detail response has arrived, so the buttons are
        // not tapped before then.
        waitFor(() -> visibleTexts(mPage.getWindow().getDecorView()).contains("红富士苹果"));
    }

    @Test
    public void addsTheChosenUnionUpToItsStockAndBuysNow() {
        Dialog dialog = buyDialog(R.id.join_shop_car, "10斤装", "礼盒装");
        assertTrue(visibleTexts(dialog.getWindow().getDecorView()).containsAll(
                List.of("¥62.00", "重量：5.3KG 商品编号：6901000000014")));
        // The count starts at 1, so five taps would make 6, one more than the stock of 5. The last
        // tap is refused with the 库存不足 toast and the count stays at 5.
        for (int i = 0; i < 5; i++) dialog.findViewById(R.id.plus).performClick();
        // the gift box of 10 jin has 5 in stock
        assertEquals("5", ((TextView) dialog.findViewById(R.id.count)).getText().toString());
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.add_shop_car).performClick();
        waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        // The cart was emptied before the test, so this line is the only one. Union 14 is the 10斤装
        // 礼盒装 pick.
        State.CartLine line = server.state().cart.get(0);
        assertEquals("14", line.unionId);
        assertEquals(5, line.quantity);

        // The buy button opens the order page instead of adding to the cart. One plus tap makes
        // the quantity 2, and 5斤装 普通装 is union 11.
        Dialog buy = buyDialog(R.id.buy, "5斤装", "普通装");
        buy.findViewById(R.id.plus).performClick();
        buy.findViewById(R.id.buy).performClick();
        // The intent is only peeked at, so it stays in Robolectric's queue of started activities.
        Intent order = peekStarted();
        assertEquals(CreateOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("1", order.getStringExtra("product_id"));
        assertEquals("2", order.getStringExtra("quantity"));
        assertEquals("11", order.getStringExtra("product_option_union_id"));
    }

    @Test
    public void theSameUnionAddsUpAndNeverBeyondItsStock() {
        // Adding 3 fits the stock of 5. A further 3 would make 6 and is refused. Adding 2 more
        // makes exactly 5, and this goes into the same cart line rather than a second one.
        addToCart(3);
        waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        addToCart(3);
        waitFor(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        addToCart(2);
        waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.state().cart.size());
        assertEquals(5, server.state().cart.get(0).quantity);
    }

    private void addToCart(int count) {
        // The toast is reset first, so the caller's waitFor sees only this add's answer and not
        // one left from an earlier add.
        ShadowToast.reset();
        Dialog dialog = buyDialog(R.id.join_shop_car, "10斤装", "礼盒装");
        // Taps plus count - 1 times because the dialog starts at 1, so addToCart(3) taps twice.
        for (int i = 1; i < count; i++) dialog.findViewById(R.id.plus).performClick();
        dialog.findViewById(R.id.add_shop_car).performClick();
    }

    /** Opens the buy dialog from one of the page's buttons and taps the named options. */
    private Dialog buyDialog(int button, String... options) {
        mPage.findViewById(button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.recycler_view);
        for (String option : options) {
            // Rows are awaited before every option, not just the first, because the list may still
            // be empty when the dialog opens.
            waitFor(() -> list.getChildCount() > 0);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // A row matches when its visible texts include the option and it has an R.id.text
                // child. Rows showing the text without that child are passed over, and only the
                // first match is clicked.
                if (visibleTexts(row).contains(option) && row.findViewById(R.id.text) != null) {
                    row.performClick();
                    break;
                }
            }
        }
        return dialog;
    }
}
