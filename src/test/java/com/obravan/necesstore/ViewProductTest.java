/*
 * Checks the product page's three pager fragments (product, reviews, detail) and its like button
 * against the stub server. The first test replaces the reviews with four for product "1" and user
 * "1"'s addresses with two. It then opens the product from the home list and reads each fragment's
 * views. The second test opens product "2" as a guest, then as user "1" twice and as user "2", to
 * count likes. The helpers find a fragment by type, the home cell around a text, and a TextView by
 * exact text.
 */
package com.obravan.necesstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.obravan.necesstore.page.home.HomeActivity;
import com.obravan.necesstore.page.product.ProductActivity;
import com.obravan.necesstore.page.product.detail.DetailFragment;
import com.obravan.necesstore.page.product.evaluation.EvaluationFragment;
import com.obravan.necesstore.page.product.product.ProductFragment;
import com.obravan.necesstore.ui.homepage.ProductItem;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.State;

/** Job: view a product (banner, price, options, default address, newest reviews, review tab, detail) and like it. */
public class ViewProductTest extends AppTest {

    @Test
    public void productPageShowsTheProductItsReviewsAndDetail() {
        synchronized (server.state()) {
            // Clearing first makes the counts exact: the page must show "用户评价(4)" for the four
            // reviews added below.
            server.state().evaluations.clear();
            server.state().addresses.removeIf(a -> "1".equals(a.userId));
            for (int k = 1; k <= 4; k++) {
                State.Evaluation e = new State.Evaluation();
                e.id = String.valueOf(k);
                // Odd k belongs to user "1" and even k to user "2", so the review tab also shows
                // the second user's name.
                e.userId = k % 2 == 1 ? "1" : "2";
                e.productId = "1";
                // Only review 2 gets two stars, so 3 of the 4 reviews have five stars, which
                // matches the "75%" asserted below.
                e.star = k == 2 ? 2 : 5;
                e.content = "评价" + k;
                // The day grows with k, so review 4 is the newest and the three newest are 4, 3
                // and 2.
                e.created = "2024-04-0" + k + " 10:00:00";
                server.state().evaluations.add(e);
            }
            State.Reply reply = new State.Reply();
            reply.content = "谢谢惠顾";
            // Index 3 is review k = 4, whose reply the review tab shows with a prefix.
            server.state().evaluations.get(3).replies.add(reply);
            // Two addresses for user "1": only the second is marked "1", and that one is the
            // address the product tab shows.
            server.state().addresses.add(address("1", "浙江省杭州市滨江区", "0"));
            server.state().addresses.add(address("2", "浙江省杭州市西湖区", "1"));
        }
        HomeActivity home = launch(HomeActivity.class);
        waitFor(() -> visibleTexts(home.getWindow().getDecorView()).contains("红富士苹果"));
        login("1");
        // The click goes to the enclosing ProductItem, since the cell rather than its text carries
        // the listener.
        cellWithText(home.getWindow().getDecorView(), "红富士苹果").performClick();

        ProductActivity page = startedActivity(ProductActivity.class);
        View product = fragment(page, ProductFragment.class).getView();
        waitFor(() -> visibleTexts(product).contains("红富士苹果"));
        List<String> texts = visibleTexts(product);
        // The banner counter "1/2" and the price split into "29" and ".90" are separate views.
        assertTrue(texts.containsAll(List.of("1/2", "29", ".90", "选择 规格包装", "浙江省杭州市西湖区", "用户评价(4)", "75%")));
        // the three newest reviews
        assertTrue(texts.containsAll(List.of("评价4", "评价3", "评价2")));
        // The product tab shows only the three newest reviews, so the oldest, review 1, is
        // missing.
        assertFalse(texts.contains("评价1"));

        textView(product, "查看全部").performClick();
        View reviews = fragment(page, EvaluationFragment.class).getView();
        // The "see all" link moves the pager to item 1, the review fragment.
        assertEquals(1, ((ViewPager) page.findViewById(R.id.view_pager)).getCurrentItem());
        waitFor(() -> visibleTexts(reviews).contains("评价1"));
        // The full review tab shows all four reviews, the reply with its prefix, and the other
        // user's name.
        assertTrue(visibleTexts(reviews).containsAll(List.of("评价4", "商家: 谢谢惠顾", "李四")));

        // getView on the SDK WebView returns the android.webkit.WebView inside it, whose shadow
        // records the last loadDataWithBaseURL call.
        WebView web = fragment(page, DetailFragment.class).getView().findViewById(R.id.web_view);
        assertEquals("<p>烟台红富士，脆甜多汁，果径80mm以上。</p>",
                shadowOf((android.webkit.WebView) web.getView()).getLastLoadDataWithBaseURL().data);
    }

    /** The info cell's like and share and the selection row answer; a like shows the new count, once per user. */
    @Test
    public void likingCountsOncePerUser() {
        // No login has happened yet in this test, so this view belongs to a guest.
        View guest = fragment(productPage("2"), ProductFragment.class).getView();
        waitFor(() -> visibleTexts(guest).contains("海南香蕉"));
        assertEquals("0", ((TextView) guest.findViewById(R.id.zan_count)).getText().toString());
        guest.findViewById(R.id.zan).performClick();
        // A guest's like is refused locally with a login prompt, so no waitFor is needed.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        guest.findViewById(R.id.share).performClick();
        assertEquals("分享", ShadowToast.getTextOfLatestToast());
        guest.findViewById(R.id.selection_category).performClick();
        assertEquals("选择 参数", ShadowToast.getTextOfLatestToast());

        login("1");
        View first = fragment(productPage("2"), ProductFragment.class).getView();
        waitFor(() -> visibleTexts(first).contains("海南香蕉"));
        first.findViewById(R.id.zan).performClick();
        waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        // The count goes from 0 to 1 after the first like.
        assertEquals("1", ((TextView) first.findViewById(R.id.zan_count)).getText().toString());
        first.findViewById(R.id.zan).performClick();
        // A second like by the same user is refused, and the count is not raised again.
        waitFor(() -> "您已经赞过了".equals(ShadowToast.getTextOfLatestToast()));

        login("2");
        View second = fragment(productPage("2"), ProductFragment.class).getView();
        waitFor(() -> visibleTexts(second).contains("海南香蕉"));
        // Clears the earlier success toast, so the wait below can only pass on user "2"'s own
        // like.
        ShadowToast.reset();
        second.findViewById(R.id.zan).performClick();
        waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        // User "1"'s like still counts, so user "2"'s makes 2.
        assertEquals("2", ((TextView) second.findViewById(R.id.zan_count)).getText().toString());
        // productZan keeps one entry per liking user under the product id, so two users give a
        // size of 2.
        assertEquals(2, server.state().productZan.get("2").size());
    }

    /**
     * Always builds an address for user "1"; only the id, the text and the default flag vary.
     */
    private static State.Address address(String id, String text, String isDefault) {
        State.Address a = new State.Address();
        a.id = id;
        a.userId = "1";
        a.name = "张三";
        a.address = text;
        a.isDefault = isDefault;
        return a;
    }

    private static ProductActivity productPage(String id) {
        // Opens the product page straight from an intent carrying the product id, skipping the
        // home list.
        return launch(ProductActivity.class, new Intent(RuntimeEnvironment.getApplication(), ProductActivity.class)
                .putExtra(ProductActivity.KEY_PRODUCT_ID, id));
    }

    private static <F extends Fragment> F fragment(ProductActivity page, Class<F> type) {
        // Returns the first fragment of the type and throws an AssertionError naming the type when
        // none is attached.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static View cellWithText(View root, String text) {
        View v = textView(root, text);
        while (!(v instanceof ProductItem)) v = (View) v.getParent();
        return v;
    }

    private static TextView textView(View v, String text) {
        // Depth-first in child order, matching the whole text exactly; the first match wins and
        // null means no match.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
