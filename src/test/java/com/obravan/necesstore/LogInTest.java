/*
 * Logs in on LoginActivity against the server state, by password and by SMS code. For SMS, the
 * code comes from server.lastSmsCode after the send toast. Success is proven by the token that
 * CacheManager stores mapping to user "1" in the server's token table. The last test taps each
 * link and checks the activity it starts.
 */
package com.obravan.necesstore;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.obravan.necesstore.page.WebViewActivity;
import com.obravan.necesstore.page.home.HomeActivity;
import com.obravan.necesstore.page.login.LoginActivity;
import com.obravan.necesstore.page.password.ResetPasswordActivity;
import com.obravan.necesstore.page.register.RegisterActivity;
import com.obravan.necesstore.utils.CacheManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job: log in with a password or an SMS code; the login page's links. */
public class LogInTest extends AppTest {

    private LoginActivity open() {
        LoginActivity page = launch(LoginActivity.class);
        // The test waits until the account field exists before typing into the page.
        waitFor(() -> page.findViewById(R.id.et_account) != null);
        return page;
    }

    private static void type(LoginActivity page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    private static void submit(LoginActivity page) {
        page.findViewById(R.id.txt_login).performClick();
    }

    @Test
    public void passwordLogInSavesTheTokenAndOpensHome() {
        LoginActivity page = open();
        type(page, R.id.et_account, "zhangsan@example.com");
        type(page, R.id.et_ps, "123456");
        submit(page);
        // peekStarted is read without removing the intent; the wait ends when the page starts
        // anything.
        waitFor(() -> peekStarted() != null);
        assertEquals(HomeActivity.class.getName(), peekStarted().getComponent().getClassName());
        assertEquals("1", server.state().tokens.get(CacheManager.getInstance().getToken()));
    }

    @Test
    public void smsCodeLogInUsesTheCodeTheServerKept() {
        LoginActivity page = open();
        // The checkbox switches the password field to take an SMS code.
        page.findViewById(R.id.cb_login_with_sms).performClick();
        type(page, R.id.et_account, "13800000001");
        page.findViewById(R.id.txt_send_sms).performClick();
        waitFor(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The code is the one the server recorded for this phone, so it always matches.
        type(page, R.id.et_ps, server.lastSmsCode("13800000001"));
        submit(page);
        waitFor(() -> CacheManager.getInstance().isLogin());
        assertEquals("1", server.state().tokens.get(CacheManager.getInstance().getToken()));
    }

    @Test
    public void aWrongPasswordOrCodeShowsTheServersMessage() {
        LoginActivity page = open();
        type(page, R.id.et_account, "13800000001");
        type(page, R.id.et_ps, "654321");
        submit(page);
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        page.findViewById(R.id.cb_login_with_sms).performClick();
        page.findViewById(R.id.txt_send_sms).performClick();
        waitFor(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The code typed is always different from the one the server sent, so the login must fail.
        type(page, R.id.et_ps, "000000".equals(server.lastSmsCode("13800000001")) ? "111111" : "000000");
        submit(page);
        // showedToast checks every toast shown, not only the latest one.
        waitFor(() -> ShadowToast.showedToast("验证码错误"));
        assertEquals("", CacheManager.getInstance().getToken());
    }

    @Test
    public void thePagesLinksOpenTheirPages() {
        LoginActivity page = open();
        page.findViewById(R.id.forget_password).performClick();
        // Each link is checked in turn against the activity it starts.
        startedActivity(ResetPasswordActivity.class);
        page.findViewById(R.id.btn).performClick();
        startedActivity(RegisterActivity.class);
        page.findViewById(R.id.txt_login_subtitle).performClick();
        startedActivity(RegisterActivity.class);
        page.findViewById(R.id.text).performClick();
        WebViewActivity web = startedActivity(WebViewActivity.class);
        // The agreement link opens the web page with this title in its KEY_TITLE extra.
        assertEquals("用户协议", web.getIntent().getStringExtra("KEY_TITLE"));
    }
}
