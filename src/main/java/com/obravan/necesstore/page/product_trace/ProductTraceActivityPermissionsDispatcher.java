/*
 * Runs startCaptureActivity only when the camera permission is held. It starts at once if the
 * permission is already granted; otherwise it asks the system and starts from
 * onRequestPermissionsResult after a grant.
 */
package com.obravan.necesstore.page.product_trace;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ProductTraceActivityPermissionsDispatcher {
    /**
     * Request code matched in onRequestPermissionsResult; any other code is ignored.
     */
    private static final int REQUEST_STARTCAPTUREACTIVITY = 4;

    private static final String[] PERMISSION_STARTCAPTUREACTIVITY = new String[] {"android.permission.CAMERA"};

    private ProductTraceActivityPermissionsDispatcher() {
    }

    static void startCaptureActivityWithPermissionCheck(ProductTraceActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTCAPTUREACTIVITY)) {
            target.startCaptureActivity();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_STARTCAPTUREACTIVITY, REQUEST_STARTCAPTUREACTIVITY);
        }
    }

    static void onRequestPermissionsResult(ProductTraceActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STARTCAPTUREACTIVITY:
            // Starts the scanner only when every result is a grant; on denial nothing happens and
            // the user must tap again.
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.startCaptureActivity();
            }
            break;
            default:
            break;
        }
    }
}
