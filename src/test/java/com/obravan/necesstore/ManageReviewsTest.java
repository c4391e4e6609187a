/*
 * Seeds one review by user 1 of the first product in order 801 and opens the review manager on its
 * reviewed status. It checks what a review row shows and that deleting the review removes it both
 * on the server and from the list. Before each test the orders are reset to the seed and that
 * product line is marked as reviewed. The evaluations are then replaced by that single review.
 * Views are found with WriteReviewTest.find, a search of the view tree by predicate.
 */
package com.obravan.necesstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.obravan.necesstore.page.manage_evaluation.EvaluationManageActivity;
import com.obravan.necesstore.ui.manage_evaluation.EvaluationCompleteItem;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.State;

/** Job: manage my reviews: the reviewed tab shows my review with its photos, and deleting removes it. */
public class ManageReviewsTest extends AppTest {

    @Before
    public void oneReview() {
        synchronized (server.state()) {
            State st = server.state();
            st.orders = State.load().orders;
            // get throws if the seed has no order 801; its first product line is marked reviewed
            // so the review matches a reviewed purchase.
            st.orders.stream().filter(o -> o.id.equals("801")).findFirst().get().products.get(0).evaluateFlag = "1";
            State.Evaluation e = new State.Evaluation();
            e.id = "901";
            e.userId = "1";
            e.orderId = "801";
            e.productId = "1";
            e.star = 4;
            e.content = "很甜，很新鲜";
            // Two image paths: the row shows image_2 and hides image_3 as GONE.
            e.images = List.of("uploads/a.jpg", "uploads/b.jpg");
            e.created = "2024-03-18 09:00:00";
            st.evaluations.clear();
            st.evaluations.add(e);
        }
        login("1");
    }

    @Test
    public void reviewedTabShowsMyReviewAndDeleteRemovesIt() {
        // the seed's own reviews show the products they review, as bought
        synchronized (server.state()) {
            server.state().evaluations.addAll(State.load().evaluations);
        }
        View seed = open();
        waitFor(() -> visibleTexts(seed).contains("洗得干净，味道清香。"));
        assertTrue(visibleTexts(seed).containsAll(List.of("洗衣液", "39.90", "苹果很脆很甜，包装完好，会回购。", "29.90")));
        synchronized (server.state()) {
            // Only the test's own review stays, so the second opening of the page is checked
            // against that review alone.
            server.state().evaluations.removeIf(e -> !e.id.equals("901"));
        }

        // A fresh activity is launched so the list is read again from the server rather than
        // filtered from the first page.
        View root = open();
        waitFor(() -> review(root) != null);
        View review = review(root);
        assertTrue(visibleTexts(review).containsAll(List.of("张三", "很甜，很新鲜", "红富士苹果", "2024-03-18 09:00:00")));
        assertTrue(review.findViewById(R.id.image_2).isShown());
        assertEquals(View.GONE, review.findViewById(R.id.image_3).getVisibility());

        review.findViewById(R.id.delete).performClick();
        // deleted on the server, and the reloaded list (hidden while loading) no longer shows it
        waitFor(() -> server.state().evaluations.isEmpty() && !loading(root) && review(root) == null);
    }

    private static View open() {
        // Status 1 opens the page on its reviewed tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvaluationManageActivity.class)
                .putExtra(EvaluationManageActivity.KEY_EVALUATE_STATUS, 1);
        return launch(EvaluationManageActivity.class, intent).getWindow().getDecorView();
    }

    private static boolean loading(View root) {
        // The list counts as loading while a recycler_view exists but is not shown.
        return WriteReviewTest.find(root, v -> v.getId() == R.id.recycler_view && !v.isShown()) != null;
    }

    private static View review(View root) {
        // isShown also needs every ancestor visible, so rows inside a hidden list during a reload
        // do not count.
        return WriteReviewTest.find(root, v -> v instanceof EvaluationCompleteItem && v.isShown());
    }
}
