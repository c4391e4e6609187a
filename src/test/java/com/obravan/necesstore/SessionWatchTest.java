package com.obravan.necesstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.obravan.necesstore.page.home.HomeActivity;
import com.obravan.necesstore.page.login.LoginActivity;
import com.obravan.necesstore.utils.CacheManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job: the home page watches the session; a log-in elsewhere logs this one out. */
public class SessionWatchTest extends AppTest {

    @Test
    public void aLogInElsewhereLogsThisSessionOutAndOpensTheLoginPage() {
        login("1");
        launch(HomeActivity.class);
        // the first checks (at once, then every 2 s) find the session live
        long until = System.currentTimeMillis() + 2500;
        waitFor(() -> System.currentTimeMillis() > until);
        assertNull(peekStarted());

        server.login("1");
        startedActivity(LoginActivity.class);
        assertEquals("账号在其他设备登录，若非本人操作，请立即修改密码。", ShadowToast.getTextOfLatestToast());
        assertEquals("", CacheManager.getInstance().getToken());
    }

    @Test
    public void theWatchRestsWhileTheHomeScreenIsAwayAndGoesOnWhenItIsBack() {
        login("1");
        HomeActivity home = launch(HomeActivity.class);
        // the first check has found the session live; the next one waits
        long until = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > until);
        leave(home);
        server.login("1");
        long later = System.currentTimeMillis() + 2500;
        waitFor(() -> System.currentTimeMillis() > later);
        assertNull(peekStarted());

        comeBack(home);
        startedActivity(LoginActivity.class);
    }
}
