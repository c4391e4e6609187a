/*
 * Exercises the forgotten-password flow against the stub server. verify fills the phone, asks for
 * a code, reads it back from the server and types either that code or one sure to be wrong, then
 * presses send to have it checked. The first test goes on to set a new password on the same page
 * and then logs in through the log-in page it started from. The second checks the refusals for a
 * wrong code and for an unregistered phone.
 */
package com.obravan.necesstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.obravan.necesstore.page.login.LoginActivity;
import com.obravan.necesstore.page.password.ResetPasswordActivity;
import com.obravan.necesstore.utils.CacheManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job: reset a forgotten password (code check, then the new password). */
public class ResetPasswordTest extends AppTest {

    /** Types into a field; the form hands each edit to the page through the Tangram bus (the main looper). */
    private static void type(android.app.Activity page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
        waitFor(() -> true);
    }

    private static ResetPasswordActivity verify(String phone, boolean rightCode) {
        return verify(launch(ResetPasswordActivity.class), phone, rightCode);
    }

    /**
     * Takes an existing page so the flow can start from the log-in page's link; the other overload
     * launches the page directly.
     */
    private static ResetPasswordActivity verify(ResetPasswordActivity page, String phone, boolean rightCode) {
        waitFor(() -> page.findViewById(R.id.phone) != null);
        type(page, R.id.phone, phone);
        page.findViewById(R.id.send_code).performClick();
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        String code = server.lastSmsCode(phone);
        // For a wrong code it types 111111 when the real code is 000000 and 000000 otherwise, so
        // the typed code never matches.
        type(page, R.id.code, rightCode ? code : "000000".equals(code) ? "111111" : "000000");
        page.findViewById(R.id.send).performClick();
        return page;
    }

    private static void logIn(LoginActivity login, String password) {
        type(login, R.id.et_ps, password);
        login.findViewById(R.id.txt_login).performClick();
    }

    /** Reached from the log-in page, the reset ends on that same page: one page logs in, so its session stays live. */
    @Test
    public void afterTheResetTheOldPasswordFailsAndTheNewOneLogsIn() {
        LoginActivity first = launch(LoginActivity.class);
        waitFor(() -> first.findViewById(R.id.forget_password) != null);
        first.findViewById(R.id.forget_password).performClick();
        ResetPasswordActivity page = verify(startedActivity(ResetPasswordActivity.class), "13800000001", true);
        // The password fields are shown only once the code has passed, so this wait marks the step
        // change.
        waitFor(() -> page.findViewById(R.id.password).isShown());
        type(page, R.id.password, "newpass1");
        type(page, R.id.confirm, "newpass1");
        page.findViewById(R.id.send).performClick();
        waitFor(() -> "密码重置成功,请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(page.isFinishing());

        // LoginActivity is singleTask: the open page gets the intent
        LoginActivity login = startedActivity(LoginActivity.class);
        assertSame(first, login);
        type(login, R.id.et_account, "13800000001");
        // 123456 is the password from before the reset and must now be refused.
        logIn(login, "123456");
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        logIn(login, "newpass1");
        waitFor(() -> CacheManager.getInstance().isLogin());
        waitFor(() -> peekStarted() != null);
        // The new token must belong to user 1, the account behind 13800000001.
        assertEquals("1", server.state().tokens.get(CacheManager.getInstance().getToken()));
    }

    @Test
    public void aWrongCodeOrAnUnknownPhoneIsRefused() {
        ResetPasswordActivity page = verify("13800000002", false);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After a refused code the page stays on the code step.
        assertEquals(false, page.findViewById(R.id.password).isShown());
        verify("13900000007", true);
        waitFor(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
    }
}
