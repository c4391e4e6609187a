/*
 * Tests the collect checkbox for product "3" as user "1" against the stub server's shared state.
 * Before each test, the server's collection list is emptied and the user is logged in. productPage
 * opens the product page and returns only once its review header has rendered. Each test then taps
 * a checkbox on the page or in a dialog, waits for the matching toast, and checks the page, the
 * dialog or the server's list.
 */
package com.obravan.necesstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;

import com.obravan.necesstore.page.collections.CollectionsActivity;
import com.obravan.necesstore.page.product.ProductActivity;
import com.obravan.necesstore.utils.CacheManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Job: collect a product on its page; it shows in My collections, and removing it there takes it out. */
public class CollectProductTest extends AppTest {

    @Before
    public void noCollections() {
        // The state is edited under its own lock, as every edit in this file is, because the
        // server reads it from its own threads.
        synchronized (server.state()) {
            server.state().collections.clear();
        }
        login("1");
    }

    @Test
    public void collectedProductShowsInMyCollectionsUntilRemovedThere() {
        ProductActivity page = productPage("3");
        // The toast is the sign that the collect response has come back and been handled.
        page.findViewById(R.id.checkbox).performClick();
        waitFor(() -> "添加收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        CollectionsActivity collections = launch(CollectionsActivity.class);
        waitFor(() -> visibleTexts(collections.getWindow().getDecorView()).contains("赣南脐橙"));
        assertTrue(visibleTexts(collections.getWindow().getDecorView()).contains("￥45.00"));
        // With a single collection there is only one delete button, so the first match is that
        // row's.
        collections.findViewById(R.id.delete).performClick();
        waitFor(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> !visibleTexts(collections.getWindow().getDecorView()).contains("赣南脐橙"));
        // The removal must reach the server, not only the list on screen.
        assertTrue(server.state().collections.isEmpty());
    }

    @Test
    public void pageAndBuyDialogToggleTheSameCollection() {
        ProductActivity page = productPage("3");
        CheckBox pageBox = page.findViewById(R.id.checkbox);
        // The join-cart button opens a dialog, and getLatestDialog returns it.
        page.findViewById(R.id.join_shop_car).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.checkbox).performClick();
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // A tap in the dialog must also check the page's own box.
        assertTrue(pageBox.isChecked());
        dialog.dismiss();

        page.findViewById(R.id.buy).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        // A dialog opened later from the buy button must start out with the box checked.
        assertTrue(((CheckBox) again.findViewById(R.id.checkbox)).isChecked());
        again.dismiss();

        pageBox.performClick();
        waitFor(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of(), server.state().collections);
    }

    @Test
    public void aFailedCollectionLetsTheNextTapThrough() {
        ProductActivity page = productPage("3");
        page.findViewById(R.id.join_shop_car).performClick();
        CheckBox box = ShadowDialog.getLatestDialog().findViewById(R.id.checkbox);
        // The server forgets the token while the app still holds it, so the next collect request
        // is refused as not logged in.
        String token = CacheManager.getInstance().getToken();
        synchronized (server.state()) {
            server.state().tokens.remove(token);
        }
        box.performClick();
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));

        synchronized (server.state()) {
            // The token is mapped back to user "1"; the second tap must still send a request after
            // the failed one and add exactly one collection.
            server.state().tokens.put(token, "1");
        }
        box.performClick();
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.state().collections.size());
    }

    private static ProductActivity productPage(String id) {
        ProductActivity page = launch(ProductActivity.class, new Intent(RuntimeEnvironment.getApplication(), ProductActivity.class)
                .putExtra(ProductActivity.KEY_PRODUCT_ID, id));
        // The "用户评价(" header is taken as the sign that the product data has loaded.
        waitFor(() -> visibleTexts(page.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("用户评价(")));
        return page;
    }
}
