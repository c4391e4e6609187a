/*
 * Checks the home screen's version check against the stub server's appVersion record. A higher
 * server version shows a popup. Tapping the popup's image downloads the package into the external
 * cache and starts a view intent through the file provider. A download the server refuses shows a
 * failure toast and starts nothing. An equal version shows no popup. Tests that change appVersion
 * put back version 1 and the default url in finally, so the next test sees the baseline even after
 * a failed assertion.
 */
package com.obravan.necesstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import com.obravan.necesstore.page.home.HomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Job: the update check on the home screen. */
public class UpdateCheckTest extends AppTest {

    /**
     * Waits for a home product name so the popup is looked up only after the home data has
     * arrived; a null result then means no popup was shown.
     */
    private PopupWindow openHome() {
        HomeActivity home = launch(HomeActivity.class);
        waitFor(() -> visibleTexts(home.getWindow().getDecorView()).contains("红富士苹果"));
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Tapping the popup downloads the announced package and hands it to the installer. */
    @Test
    public void newerServerVersionShowsTheUpdatePopup() throws Exception {
        // 2 is above the baseline 1 that the finally block restores, which is the case that should
        // trigger the update popup.
        server.state().appVersion.version = 2;
        try {
            PopupWindow popup = openHome();
            assertNotNull(popup);
            assertTrue(popup.isShowing());
            popup.getContentView().findViewById(R.id.updateImage).performClick();
            // The tap dismisses the popup before the download starts.
            assertFalse(popup.isShowing());
            // The download runs in the background, so this polls until an activity start has been
            // recorded.
            waitFor(() -> peekStarted() != null);
            Intent install = peekStarted();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertEquals("com.obravan.fileprovider", install.getData().getAuthority());
            // The downloaded file is looked up in the external cache under the uri's last path
            // segment.
            File apk = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), install.getData().getLastPathSegment());
            // The stub serves this exact text as the package body, so matching it proves the whole
            // file was written.
            assertEquals("necesstore 2", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        } finally {
            server.state().appVersion.version = 1;
        }
    }

    @Test
    public void aDownloadThatTheServerRefusesShowsAFailure() {
        server.state().appVersion.version = 2;
        // Points the download at a url the stub refuses, while the version stays high enough to
        // show the popup.
        server.state().appVersion.url = "download/gone.apk";
        try {
            openHome().getContentView().findViewById(R.id.updateImage).performClick();
            waitFor(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));
            // After a failed download no installer is started.
            assertNull(peekStarted());
        } finally {
            server.state().appVersion.version = 1;
            server.state().appVersion.url = "download/necesstore.apk";
        }
    }

    @Test
    public void sameVersionShowsNoPopup() {
        // With the baseline version 1 the popup is never created, so the latest popup is null.
        assertNull(openHome());
    }
}
