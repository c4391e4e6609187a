package com.obravan.necesstore;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import com.obravan.necesstore.page.home.HomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job: the update check on the home screen. */
public class UpdateCheckTest extends AppTest {

    private PopupWindow openHome() {
        HomeActivity home = launch(HomeActivity.class);
        waitFor(() -> visibleTexts(home.getWindow().getDecorView()).contains("红富士苹果"));
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void newerServerVersionShowsTheUpdatePopup() {
        server.state().appVersion.version = 2;
        try {
            PopupWindow popup = openHome();
            assertNotNull(popup);
            assertTrue(popup.isShowing());
            assertNotNull(popup.getContentView().findViewById(R.id.updateImage));
        } finally {
            server.state().appVersion.version = 1;
        }
    }

    @Test
    public void sameVersionShowsNoPopup() {
        assertNull(openHome());
    }
}
