/*
 * Runs gallery opening and location updates on a BaseCommonActivity only after their runtime
 * permissions are held. Each WithPermissionCheck method acts at once if the permissions are
 * granted. Otherwise it saves a pending request in a static field and asks the system.
 * onRequestPermissionsResult, forwarded from the activity, matches the request code, runs the
 * pending request when every permission was granted and clears it either way.
 */
package com.obravan.necesstore.base.activity;

import androidx.core.app.ActivityCompat;

import com.obravan.necesstore.ui.evaluate.EvaluateUploadImage;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class BaseCommonActivityPermissionsDispatcher {
    /**
     * Checked together; the gallery opens only when all three are held.
     */
    private static final String[] PERMISSION_OPENGALLERY = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    /**
     * Request codes 0 and 1 keep the gallery and location flows apart in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_OPENGALLERY = 0;

    private BaseCommonActivityPermissionsDispatcher() {
    }

    static void openGalleryWithPermissionCheck(BaseCommonActivity target, EvaluateUploadImage.Event event) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENGALLERY)) {
            target.openGallery(event);
        } else {
            // Overwrites any earlier pending request, so only the latest event survives.
            PENDING_OPENGALLERY = new BaseCommonActivityOpenGalleryPermissionRequest(target, event);
            ActivityCompat.requestPermissions(target, PERMISSION_OPENGALLERY, REQUEST_OPENGALLERY);
        }
    }

    /**
     * One static slot per flow, shared by every activity using this dispatcher.
     */
    private static GrantableRequest PENDING_OPENGALLERY;

    private static final String[] PERMISSION_UPDATELOCATION = new String[]{"android.permission.ACCESS_FINE_LOCATION"};

    private static final int REQUEST_UPDATELOCATION = 1;

    static void updateLocationWithPermissionCheck(BaseCommonActivity target, String cityName) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_UPDATELOCATION)) {
            target.updateLocation(cityName);
        } else {
            PENDING_UPDATELOCATION = new BaseCommonActivityUpdateLocationPermissionRequest(target, cityName);
            ActivityCompat.requestPermissions(target, PERMISSION_UPDATELOCATION, REQUEST_UPDATELOCATION);
        }
    }

    private static GrantableRequest PENDING_UPDATELOCATION;

    static void onRequestPermissionsResult(BaseCommonActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_OPENGALLERY:
                // Requires every entry in grantResults to be granted.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_OPENGALLERY != null) {
                        PENDING_OPENGALLERY.grant();
                    }
                }
                // Cleared whether granted or denied, so a denial drops the stored event for good.
                PENDING_OPENGALLERY = null;
                break;
            case REQUEST_UPDATELOCATION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_UPDATELOCATION != null) {
                        PENDING_UPDATELOCATION.grant();
                    }
                }
                PENDING_UPDATELOCATION = null;
                break;
            default:
                break;
        }
    }

    private static final class BaseCommonActivityOpenGalleryPermissionRequest implements GrantableRequest {
        /**
         * Weak, so a pending request does not keep a destroyed activity alive; grant and proceed
         * do nothing once it has been collected.
         */
        private final WeakReference<BaseCommonActivity> weakTarget;

        private final EvaluateUploadImage.Event event;

        private BaseCommonActivityOpenGalleryPermissionRequest(BaseCommonActivity target, EvaluateUploadImage.Event event) {
            this.weakTarget = new WeakReference<>(target);
            this.event = event;
        }

        @Override
        public void proceed() {
            BaseCommonActivity target = weakTarget.get();
            if (target == null) {
                return;
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_OPENGALLERY, REQUEST_OPENGALLERY);
            }
        }

        @Override
        public void cancel() {
        }

        @Override
        public void grant() {
            BaseCommonActivity target = weakTarget.get();
            if (target == null) {
                return;
            } else {
                target.openGallery(this.event);
            }
        }
    }

    /**
     * Same shape as the gallery request, but it stores a city name and finishes with
     * updateLocation.
     */
    private static final class BaseCommonActivityUpdateLocationPermissionRequest implements GrantableRequest {
        private final WeakReference<BaseCommonActivity> weakTarget;

        private final String cityName;

        private BaseCommonActivityUpdateLocationPermissionRequest(BaseCommonActivity target, String cityName) {
            this.weakTarget = new WeakReference<>(target);
            this.cityName = cityName;
        }

        @Override
        public void proceed() {
            BaseCommonActivity target = weakTarget.get();
            if (target == null) {
                return;
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_UPDATELOCATION, REQUEST_UPDATELOCATION);
            }
        }

        @Override
        public void cancel() {
        }

        @Override
        public void grant() {
            BaseCommonActivity target = weakTarget.get();
            if (target == null) {
                return;
            } else {
                target.updateLocation(this.cityName);
            }
        }
    }
}
