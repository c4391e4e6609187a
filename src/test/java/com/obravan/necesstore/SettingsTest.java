/*
 * Opens the settings page for a logged-in user and finds its rows by their visible titles. One
 * test taps each row in turn and checks the simple class name of the next started activity. The
 * other taps log out while a StatusRecorder listens on the app's event bus. It then checks for a
 * single logged-out event, a cleared token, a finishing page and a started log-in page.
 */
package com.obravan.necesstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.obravan.necesstore.page.setting.SettingsActivity;
import com.obravan.necesstore.ui.settings.SettingsItem;
import com.obravan.necesstore.utils.CacheManager;
import com.obravan.necesstore.utils.event.EventManager;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Job: the settings rows open their pages; log out ends the session in the app. */
public class SettingsTest extends AppTest {

    /** Records the log-in status events the app posts to its presenters. */
    public static class StatusRecorder {
        /**
         * Keeps event.login values in arrival order, so the test can check both how many events
         * came and their values.
         */
        final List<Boolean> events = new ArrayList<>();

        @Subscribe
        public void onStatus(SettingsActivity.LoginStautsEvent event) {
            events.add(event.login);
        }
    }

    private static SettingsActivity open() {
        login("1");
        SettingsActivity page = launch(SettingsActivity.class);
        waitFor(() -> row(page, "退出登录") != null);
        return page;
    }

    /**
     * Depth-first: returns the first SettingsItem whose visible texts include the title, or null
     * if none does. Matching on the row type returns the clickable row, not the text view inside
     * it.
     */
    static View row(View view, String title) {
        if (view instanceof SettingsItem && visibleTexts(view).contains(title)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), title);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View row(SettingsActivity page, String title) {
        return row(page.getWindow().getDecorView(), title);
    }

    @Test
    public void eachRowOpensItsPage() {
        SettingsActivity page = open();
        Map<String, String> pages = new LinkedHashMap<>();
        pages.put("账号设置", "AccountSettingsActivity");
        pages.put("支付密码", "PayPswSettingsActivity");
        pages.put("修改登录密码", "ResetPasswordActivity");
        pages.put("关于我们", "WebViewActivity");
        pages.put("隐私政策", "WebViewActivity");
        pages.put("用户协议", "WebViewActivity");
        pages.put("联系客服", "WebViewActivity");
        pages.put("关于本应用", "WebViewActivity");
        for (Map.Entry<String, String> entry : pages.entrySet()) {
            waitFor(() -> true);
            row(page, entry.getKey()).performClick();
            // getNextStartedActivity consumes the queued intent, so each row sees only its own
            // start. If the row started nothing it is null, and the assertion fails with the row's
            // title as its message.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(entry.getKey(), entry.getValue(), started == null ? null
                    : started.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
    }

    @Test
    public void logOutClearsTheTokenTellsThePresentersAndOpensTheLoginPage() {
        SettingsActivity page = open();
        StatusRecorder recorder = new StatusRecorder();
        EventManager.getInstance().register(recorder);
        try {
            row(page, "退出登录").performClick();
        } finally {
            EventManager.getInstance().unregister(recorder);
        }
        assertEquals(List.of(false), recorder.events);
        assertEquals("", CacheManager.getInstance().getToken());
        assertTrue(page.isFinishing());
        assertEquals("LoginActivity", peekStarted().getComponent().getShortClassName().replaceAll(".*\\.", ""));
    }
}
