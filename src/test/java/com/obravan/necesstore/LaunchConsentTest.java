/*
 * Checks the privacy consent on the splash page over two launches. launchUntilCountdownEnds waits
 * until the countdown text equals the app's "finished" string resource, and each test launches
 * twice to see whether the first choice was kept.
 */
package com.obravan.necesstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.obravan.necesstore.page.home.HomeActivity;
import com.obravan.necesstore.page.splash.SplashActivity;

import org.junit.Test;

/** Job: launch and privacy consent. */
public class LaunchConsentTest extends AppTest {

    private SplashActivity launchUntilCountdownEnds() {
        SplashActivity splash = launch(SplashActivity.class);
        // The countdown ends when its text matches the finished string; the terms are checked only
        // after that.
        waitFor(() -> getString(R.string.count_down_time_finished).equals(
                ((android.widget.TextView) splash.findViewById(R.id.tv_countdown_time)).getText().toString()));
        return splash;
    }

    private static String getString(int id) {
        return org.robolectric.RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void decliningClosesTheAppAndAsksAgainNextLaunch() {
        SplashActivity splash = launchUntilCountdownEnds();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.privacyProtectionLayout).getVisibility());
        splash.findViewById(R.id.privacyProtectionNo).performClick();
        assertTrue(splash.isFinishing());
        // Declining starts no other activity; the app only closes.
        assertNull(peekStarted());

        SplashActivity again = launchUntilCountdownEnds();
        // The terms show again, so a decline is not stored.
        assertEquals(View.VISIBLE, again.findViewById(R.id.privacyProtectionLayout).getVisibility());
    }

    @Test
    public void acceptingOpensHomeAndIsRemembered() {
        launchUntilCountdownEnds().findViewById(R.id.privacyProtectionOk).performClick();
        startedActivity(HomeActivity.class);

        SplashActivity again = launchUntilCountdownEnds();
        // After an earlier accept, the second launch keeps the terms hidden and finishes straight
        // to home.
        assertFalse(again.findViewById(R.id.privacyProtectionLayout).isShown());
        assertTrue(again.isFinishing());
        startedActivity(HomeActivity.class);
    }
}
