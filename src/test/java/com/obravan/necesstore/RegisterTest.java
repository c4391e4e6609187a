/*
 * Drives the registration page end to end against the stub server. registerByPhone fills the phone
 * form one field at a time, optionally asks the server for an SMS code and reads it back, then
 * submits. The tests look up the session token from CacheManager in the server's token table to
 * reach the stored user, then check its phone, e-mail or inviter. The refusal test waits for each
 * refusal toast in turn and finally checks that no token was ever saved.
 */
package com.obravan.necesstore;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.obravan.necesstore.page.home.HomeActivity;
import com.obravan.necesstore.page.register.RegisterActivity;
import com.obravan.necesstore.utils.CacheManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;

/** Job: register by phone with an SMS code (or by e-mail), with an optional invite code. */
public class RegisterTest extends AppTest {

    /** Fills the phone form (sending the code when code is null) and submits it. */
    private static RegisterActivity registerByPhone(String phone, String code, String invite) {
        RegisterActivity page = launch(RegisterActivity.class);
        waitFor(() -> page.findViewById(R.id.phone) != null);
        type(page, R.id.phone, phone);
        // A null code means the real code is used: the page requests it, the test waits for the
        // send toast, then reads what the server recorded for this phone. A non-null code is typed
        // as given, which is how the wrong-code case is built.
        if (code == null) {
            page.findViewById(R.id.send_code).performClick();
            waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
            code = server.lastSmsCode(phone);
        }
        type(page, R.id.code, code);
        type(page, R.id.password, "abc123");
        type(page, R.id.confirm, "abc123");
        type(page, R.id.invitation, invite);
        page.findViewById(R.id.register).performClick();
        return page;
    }

    /** Types into a field; the form hands each edit to the page through the Tangram bus (the main looper). */
    private static void type(RegisterActivity page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
        waitFor(() -> true);
    }

    @Test
    public void registeringByPhoneLogsTheNewUserIn() {
        registerByPhone("13900000009", null, "ZS0001");
        waitFor(() -> CacheManager.getInstance().isLogin());
        // The cached token maps to a user id in the server's token table, and that id maps to the
        // stored user. The inviter id of 1 is what the invite code ZS0001 must resolve to.
        State.User user = server.state().user(server.state().tokens.get(CacheManager.getInstance().getToken()));
        assertEquals("13900000009", user.telephone);
        assertEquals("1", user.inviterId);
        assertEquals(HomeActivity.class.getName(), peekStarted().getComponent().getClassName());
    }

    @Test
    public void registeringByEmailNeedsNoCode() {
        RegisterActivity page = launch(RegisterActivity.class);
        waitFor(() -> page.findViewById(R.id.register_by_mail) != null);
        page.findViewById(R.id.register_by_mail).performClick();
        waitFor(() -> true);
        type(page, R.id.email, "wangwu@example.com");
        type(page, R.id.password, "abc123");
        type(page, R.id.confirm, "abc123");
        page.findViewById(R.id.register).performClick();
        waitFor(() -> CacheManager.getInstance().isLogin());
        assertEquals("wangwu@example.com",
                server.state().user(server.state().tokens.get(CacheManager.getInstance().getToken())).email);
    }

    @Test
    public void aTakenPhoneAWrongCodeOrAnUnknownInviteCodeIsRefused() {
        registerByPhone("13800000001", null, "");
        waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        // Picks a code sure to differ from the stored one: 111111 if the server holds 000000,
        // otherwise 000000.
        registerByPhone("13900000008", "000000".equals(server.lastSmsCode("13900000008")) ? "111111" : "000000", "");
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        registerByPhone("13900000008", null, "NOPE");
        waitFor(() -> "邀请码不存在".equals(ShadowToast.getTextOfLatestToast()));
        // An empty token shows that none of the three refused attempts logged in.
        assertEquals("", CacheManager.getInstance().getToken());
    }
}
