/*
 * Walks the first start of the app without a login. The splash page waits for the privacy terms,
 * they are accepted, and the test waits for the home screen to show a product. The visible texts
 * of each screen are printed on the way.
 */
package com.obravan.necesstore;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.obravan.necesstore.page.home.HomeActivity;
import com.obravan.necesstore.page.splash.SplashActivity;

import org.junit.Test;

/** The start: the launcher against the stub server, the countdown, the privacy terms accepted, on to the home screen; prints each screen. */
public class Launch extends AppTest {

    @Test
    public void launchAcceptTermsAndReachHome() {
        SplashActivity splash = launch(SplashActivity.class);
        // The terms layout appears only after the countdown, so the test waits for it to be shown.
        waitFor(() -> splash.findViewById(R.id.privacyProtectionLayout).isShown());
        print(splash);
        splash.findViewById(R.id.privacyProtectionOk).performClick();
        // Accepting finishes the splash page at once, and HomeActivity must be the activity it
        // started.
        assertTrue(splash.isFinishing());
        HomeActivity home = startedActivity(HomeActivity.class);
        waitFor(() -> visibleTexts(home.getWindow().getDecorView()).contains("红富士苹果"));
        print(home);
    }

    private static void print(Activity activity) {
        // A header with the activity's class name comes first, so each printed text list can be
        // told apart.
        System.out.println("== " + activity.getClass().getName());
        System.out.println(visibleTexts(activity.getWindow().getDecorView()));
    }
}
