/*
 * Checks writing a review from the to-review tab. The @Before restores the stub's seeded orders
 * and clears all reviews, so both products wait for review and the evaluation list starts empty.
 * The main test sets four stars and a text, attaches two photos through a faked system picker and
 * publishes. It then reads the saved review back, fetches each image url to compare bytes, and
 * checks that the product left the to-review list. The static helpers share find, a
 * predicate-based depth-first view search.
 */
package com.obravan.necesstore;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obravan.necesstore.page.evaluation.EvaluationActivity;
import com.obravan.necesstore.page.manage_evaluation.EvaluationManageActivity;
import com.obravan.necesstore.ui.manage_evaluation.EvaluationManageItem;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;

import stubserver.State;

/** Job: write a review with photos, from the to-review tab of my reviews. */
public class WriteReviewTest extends AppTest {

    /**
     * The application context used to build this file's intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshOrders() {
        synchronized (server.state()) {
            // Only the orders are reset from the loaded seed, which keeps other state as earlier
            // tests left it.
            server.state().orders = State.load().orders;
            server.state().evaluations.clear();
        }
        login("1");
    }

    @Test
    public void starsTextAndPhotosAreSavedAndTheProductLeavesTheToReviewList() throws Exception {
        View list = openToReview();
        // Both products are waiting for review before the test writes one.
        assertTrue(cellWith(list, "生抽酱油") != null);
        cellWith(list, "红富士苹果").findViewById(R.id.evaluate).performClick();

        EvaluationActivity page = startedActivity(EvaluationActivity.class);
        View root = page.getWindow().getDecorView();
        waitFor(() -> visibleTexts(root).contains("红富士苹果"));
        // The fourth star sets the rating to 4, which is checked on the saved review.
        page.findViewById(R.id.star_4).performClick();
        // Lets the star click's handler run before the text is typed.
        waitFor(() -> true);
        ((EditText) page.findViewById(R.id.edit)).setText("很甜，很新鲜");
        // The second photo holds a byte above 0x7f and a CR LF pair, so the byte-exact check below
        // fails if the upload changes any byte.
        byte[][] photos = {{1, 2, 3}, {(byte) 0xff, 0, 0x0d, 0x0a}};
        pickPhotos(page, photos);
        // image_2 becomes visible only when the second photo has filled its slot.
        assertTrue(page.findViewById(R.id.image_2).isShown());
        clickText(root, "发布");
        waitFor(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()));

        // Reviews were cleared in the @Before, so index 0 is the review just published.
        State.Evaluation review = server.state().evaluations.get(0);
        assertEquals("1", review.productId);
        assertEquals(4, review.star);
        assertEquals("很甜，很新鲜", review.content);
        assertEquals(2, review.images.size());
        for (int i = 0; i < 2; i++) {
            // Each stored image url is fetched back, and its bytes must equal the photo that was
            // picked.
            try (InputStream in = new URL(review.images.get(i)).openStream()) {
                assertArrayEquals(photos[i], in.readAllBytes());
            }
        }
        // A successful publish closes the page.
        assertTrue(page.isFinishing());

        View again = openToReview();
        assertTrue(cellWith(again, "生抽酱油") != null);
        // The reviewed product has left the list while the other one stays.
        assertTrue(cellWith(again, "红富士苹果") == null);
    }

    @Test
    public void anEmptyReviewIsRefused() {
        // Opens the review page directly for order 801 and product 8, skipping the list.
        Intent intent = new Intent(app, EvaluationActivity.class)
                .putExtra(EvaluationActivity.KEY_ORDER_ID, 801).putExtra(EvaluationActivity.KEY_PRODUCT_ID, 8)
                .putExtra(EvaluationActivity.KEY_PRODUCT_NAME, "生抽酱油");
        EvaluationActivity page = launch(EvaluationActivity.class, intent);
        View root = page.getWindow().getDecorView();
        waitFor(() -> visibleTexts(root).contains("生抽酱油"));
        clickText(root, "发布");
        waitFor(() -> "请填写评价内容".equals(ShadowToast.getTextOfLatestToast()));
        // A review without text is never sent, so the server list stays empty.
        assertTrue(server.state().evaluations.isEmpty());
        assertFalse(page.isFinishing());
    }

    /**
     * Opens the to-review tab and waits until a product cell has loaded before returning its root
     * view.
     */
    private View openToReview() {
        Intent intent = new Intent(app, EvaluationManageActivity.class)
                .putExtra(EvaluationManageActivity.KEY_EVALUATE_STATUS, EvaluationManageActivity.STATUS_TODO);
        View root = launch(EvaluationManageActivity.class, intent).getWindow().getDecorView();
        waitFor(() -> visibleTexts(root).contains("生抽酱油"));
        return root;
    }

    /** Taps the upload box and answers the system picker with content:// photos of these bytes. */
    static void pickPhotos(Activity page, byte[][] photos) {
        Application app = RuntimeEnvironment.getApplication();
        // Grants the permissions first, so the click opens the picker instead of asking for
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        page.findViewById(R.id.load).performClick();
        waitFor(() -> true);
        // the started-for-result queue is shared: skip the screens started before the picker
        ShadowActivity.IntentForResult picker = shadowOf(page).getNextStartedActivityForResult();
        // Skips queued results until the GET_CONTENT request, the one the picker's answer must
        // match.
        while (!Intent.ACTION_GET_CONTENT.equals(picker.intent.getAction())) {
            picker = shadowOf(page).getNextStartedActivityForResult();
        }
        ClipData clip = null;
        for (int i = 0; i < photos.length; i++) {
            // Each photo gets its own content uri, numbered by its index.
            Uri uri = Uri.parse("content://media.test/photos/" + i);
            byte[] photo = photos[i];
            // a fresh stream for each reader: the thumbnails and the upload both read the photo
            shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(photo));
            // The first uri creates the clip and the rest are added as items, in photo order.
            if (clip == null) clip = ClipData.newRawUri("photos", uri);
            else clip.addItem(new ClipData.Item(uri));
        }
        Intent result = new Intent();
        result.setClipData(clip);
        // Answers the picker request with RESULT_OK and the clip, as a system picker would.
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, result);
        waitFor(() -> true);
    }

    /** The to-review cell showing the text. */
    static View cellWith(View root, String text) {
        // Matches the first to-review cell whose texts contain the given text, or null when there
        // is none.
        return find(root, v -> v instanceof EvaluationManageItem && visibleTexts(v).contains(text));
    }

    /** Clicks the clickable view holding the text (the view itself or its nearest clickable parent). */
    static void clickText(View root, String text) {
        View v = find(root, x -> x instanceof TextView && text.equals(((TextView) x).getText().toString()));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        // The click goes to the nearest ancestor that has a listener, since the text view itself
        // may have none.
        v.performClick();
        // Lets the looper run the click's work before the caller checks the result.
        waitFor(() -> true);
    }

    static View find(View view, java.util.function.Predicate<View> test) {
        // Pre-order search: the view itself is tested before its children, and the first match in
        // child order is returned.
        if (test.test(view)) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), test);
                if (found != null) return found;
            }
        }
        return null;
    }
}

