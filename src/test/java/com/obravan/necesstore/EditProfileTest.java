/*
 * Edits the account page and changes the phone or e-mail through the contact page, checking both
 * the screen and the server's stored user. open waits until the phone field is filled, which marks
 * the profile as loaded. The contact page runs as a child for a result. Its result is forwarded to
 * the same account page instance, so fields edited there but not saved are still present
 * afterwards.
 */
package com.obravan.necesstore;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.obravan.necesstore.page.setting.accountSetting.AccountSettingsActivity;
import com.obravan.necesstore.page.setting.change.ChangeContactActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import stubserver.State;

/** Job: edit the profile (name, sex, birthday, avatar) and change the phone or e-mail. */
public class EditProfileTest extends AppTest {

    private static AccountSettingsActivity open() {
        AccountSettingsActivity page = launch(AccountSettingsActivity.class);
        // A non-empty phone field shows the profile has arrived; checking other fields earlier
        // could read defaults.
        waitFor(() -> ((TextView) page.findViewById(R.id.phone)).getText().length() > 0);
        return page;
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void aSavedNameSexBirthdayAndAvatarShowAgainAfterReopening() throws Exception {
        login("1");
        AccountSettingsActivity page = open();
        assertEquals("张三", text(page, R.id.nick_name));
        ((EditText) page.findViewById(R.id.nick_name)).setText("张小三");
        page.findViewById(R.id.female).performClick();
        page.findViewById(R.id.birthday).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Today is formatted as yyyy-MM-dd with Locale.CHINA to match the birthday field's text.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        waitFor(() -> today.equals(text(page, R.id.birthday)));

        // The permissions are granted beforehand so the avatar click goes straight to the gallery
        // intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        page.findViewById(R.id.change_icon).performClick();
        // getNextStartedActivity takes the gallery intent off the queue and returns it; it is then
        // answered as the gallery would.
        Intent gallery = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        File picture = new File(page.getCacheDir(), "avatar.jpg");
        // A small file in the cache dir stands for the chosen picture, returned as a file Uri.
        Files.write(picture.toPath(), "avatar-bytes".getBytes(StandardCharsets.UTF_8));
        shadowOf(page).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        page.findViewById(R.id.submit).performClick();
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // Saving finishes the account page after the success toast.
        assertTrue(page.isFinishing());

        AccountSettingsActivity again = open();
        assertEquals("张小三", text(again, R.id.nick_name));
        assertEquals(R.id.female, ((RadioGroup) again.findViewById(R.id.sex)).getCheckedRadioButtonId());
        assertEquals(today, text(again, R.id.birthday));
        State.User user = server.state().user("1");
        // The avatar URL stored on the server must serve back exactly the bytes that were picked.
        try (InputStream in = new URL(user.image).openStream()) {
            assertArrayEquals("avatar-bytes".getBytes(StandardCharsets.UTF_8), in.readAllBytes());
        }
    }

    /** The new phone shows on the profile page when the user comes back, and the unsaved edits stay. */
    @Test
    public void aNewPhoneNeedsAValidCode() {
        login("2");
        AccountSettingsActivity account = open();
        ((EditText) account.findViewById(R.id.nick_name)).setText("李小四");
        account.findViewById(R.id.male).performClick();
        account.findViewById(R.id.phone).performClick();
        // The request is peeked before startedActivity takes the contact page, because it is
        // needed to forward the result.
        Intent request = peekStarted();
        ChangeContactActivity page = startedActivity(ChangeContactActivity.class);
        assertEquals("当前手机号：13800000002", text(page, R.id.current));
        ((EditText) page.findViewById(R.id.contact)).setText("13900000006");
        page.findViewById(R.id.send_code).performClick();
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        String code = server.lastSmsCode("13900000006");
        ((EditText) page.findViewById(R.id.code)).setText("000000".equals(code) ? "111111" : "000000");
        page.findViewById(R.id.submit).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected code leaves the stored phone unchanged.
        assertEquals("13800000002", server.state().user("2").telephone);

        ((EditText) page.findViewById(R.id.code)).setText(code);
        page.findViewById(R.id.submit).performClick();
        waitFor(page::isFinishing);
        // The contact page finishes with RESULT_OK only after the server has stored the new
        // number.
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals("13900000006", server.state().user("2").telephone);

        shadowOf(account).receiveResult(request, Activity.RESULT_OK, shadowOf(page).getResultIntent());
        // The account page shows the new phone from the forwarded result.
        waitFor(() -> "13900000006".equals(text(account, R.id.phone)));
        assertEquals("李小四", text(account, R.id.nick_name));
        assertEquals(R.id.male, ((RadioGroup) account.findViewById(R.id.sex)).getCheckedRadioButtonId());
    }

    @Test
    public void aNewEmailIsBoundUnlessAnotherUserHasIt() {
        login("2");
        AccountSettingsActivity account = open();
        account.findViewById(R.id.email).performClick();
        ChangeContactActivity page = startedActivity(ChangeContactActivity.class);
        ((EditText) page.findViewById(R.id.contact)).setText("zhangsan@example.com");
        page.findViewById(R.id.submit).performClick();
        waitFor(() -> "该邮箱已被绑定".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) page.findViewById(R.id.contact)).setText("lisi2@example.com");
        page.findViewById(R.id.submit).performClick();
        waitFor(page::isFinishing);
        // A free address is stored on user 2 with no code step in this flow.
        assertEquals("lisi2@example.com", server.state().user("2").email);
    }
}
