// Stand-in for zxing-library's CaptureActivity (com.uuzuche.lib_zxing), not served by any registry: there is no camera
// scanner; it finishes with RESULT_CANCELED unless a test has set the next scan.
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    private static String sNextScanForTest;

    /**
     * Makes the next CaptureActivity answer RESULT_OK with this decoded text (result_type 1 and
     * result_string, as the real scanner does); consumed once.
     */
    public static synchronized void setNextScanForTest(String text) {
        sNextScanForTest = text;
    }

    private static synchronized String takeNextScan() {
        String text = sNextScanForTest;
        sNextScanForTest = null;
        return text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = takeNextScan();
        if (text == null) {
            setResult(RESULT_CANCELED);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("result_type", 1);
            bundle.putString("result_string", text);
            setResult(RESULT_OK, new Intent().putExtras(bundle));
        }
        finish();
    }
}
