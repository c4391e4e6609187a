/*
 * Looks up product traceability two ways. Typing a code and pressing Enter should show the product
 * with its category and price, its producer, the order it belongs to and its shipment trace.
 * Scanning is driven by presetting the capture activity's result to an unknown code, feeding that
 * result back to the trace screen by hand, and expecting the server's not-found message as a
 * toast.
 */
package com.obravan.necesstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.obravan.necesstore.page.product_trace.ProductTraceActivity;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Job: product traceability, by a typed product code or by the camera scanner. */
public class ProductTraceTest extends AppTest {

    @Test
    public void aKnownCodeShowsTheProductItsOrderProductAndItsTrace() {
        ProductTraceActivity trace = launch(ProductTraceActivity.class);
        EditText code = trace.findViewById(R.id.txt_search);
        code.setText("6901000000011");
        // Only the key-down event of Enter is sent, and the search fires on that alone.
        code.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        View root = trace.getWindow().getDecorView();
        waitFor(() -> visibleTexts(root).contains("红富士苹果"));
        assertTrue(visibleTexts(root).containsAll(List.of("生鲜果蔬>新鲜水果", "¥29.90",
                "烟台栖霞苹果合作社", "2024-03-10", "王建国", "必需品商店(文三路店)", "2024-03-15 10:20:00", "王经理",
                "顺丰速运", "SF1234567890", "已签收，签收人：张三", "商家已发货")));
    }

    @Test
    public void anUnknownScannedCodeShowsTheServersMessage() {
        ProductTraceActivity trace = launch(ProductTraceActivity.class);
        // Camera permission is granted before the tap so the scanner starts instead of a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Sets the code the capture activity will return, since no camera frames exist here.
        CaptureActivity.setNextScanForTest("6909999999999");
        trace.findViewById(R.id.scanImage).performClick();
        // A wait that is always true just lets the looper run once, so the click's work has
        // started the scanner.
        waitFor(() -> true);

        ShadowActivity.IntentForResult scan = shadowOf(trace).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        CaptureActivity scanner = launch(CaptureActivity.class, scan.intent);
        // Robolectric does not route the scanner's result back by itself, so its code and intent
        // are handed to the trace screen directly.
        shadowOf(trace).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        waitFor(() -> "未查询到溯源信息".equals(ShadowToast.getTextOfLatestToast()));
    }
}
