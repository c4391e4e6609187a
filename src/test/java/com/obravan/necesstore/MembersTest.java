/*
 * Checks the member page, which lists users whose inviter is the logged-in user, and a member's
 * order list. It covers the member's totals and opening the order page, and picking a month in the
 * page's year and month wheel dialog. It also counts a member who registered today and filters the
 * list by name. Finally it checks that the server refuses the order list to a user who did not
 * invite that member. A user added to server state is removed again in finally.
 */
package com.obravan.necesstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.obravan.necesstore.page.member.MemberActivity;
import com.obravan.necesstore.page.member.fans.FansDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.State;

/** Job: my members (the users who registered with my invite code) and a member's orders by month. */
public class MembersTest extends AppTest {

    private static List<String> texts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    private static void pick(NumberPicker picker, int value) {
        // NumberPicker.setValue does not notify its listener, so the listener is called by hand
        // with the old and new values, as a real scroll would.
        int old = picker.getValue();
        picker.setValue(value);
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
    }

    @Test
    public void membersShowWithTheirSumsAndTheirPaidOrdersByMonth() {
        login("1");
        MemberActivity members = launch(MemberActivity.class);
        waitFor(() -> texts(members).contains("李四"));
        // The count view shows how many members user 1 has: one in the seed.
        assertEquals("1", ((TextView) members.findViewById(R.id.count)).getText().toString());
        // points, red packet, the sum of the fan's paid orders, the fan's own fans
        assertTrue(texts(members).containsAll(List.of("注册时间：2024-02-01 10:00:00", "0.00", "101.70", "粉丝：0")));
        members.findViewById(R.id.orderListTv).performClick();

        FansDetailActivity orders = startedActivity(FansDetailActivity.class);
        waitFor(() -> texts(orders).contains("20240402100000012"));
        // The member's orders show with their totals and their count of product kinds; one of the
        // server's orders for the member is not listed at all.
        assertTrue(texts(orders).containsAll(List.of("20240320100000011", "￥65.70", "共2种", "￥36.00")));
        assertFalse(texts(orders).contains("20240405100000013"));

        orders.findViewById(R.id.monthSelectTv).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's view holds the year wheel first and the month wheel second.
        ViewGroup wheels = (ViewGroup) shadowOf(dialog).getView();
        pick((NumberPicker) wheels.getChildAt(0), 2024);
        pick((NumberPicker) wheels.getChildAt(1), 3);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After confirming, the list reloads for the chosen month: one order stays and the other
        // leaves.
        waitFor(() -> texts(orders).contains("20240320100000011") && !texts(orders).contains("20240402100000012"));
    }

    @Test
    public void todaysInviteesAreCountedAndTheSearchFiltersByName() {
        State.User fan = new State.User();
        fan.id = "901";
        fan.name = "王五";
        fan.telephone = "13800000009";
        fan.inviterId = "1";
        // State.now dates the registration to the current moment, so the member counts among
        // today's invitees.
        fan.created = State.now();
        synchronized (server.state()) {
            server.state().users.add(fan);
        }
        try {
            login("1");
            MemberActivity members = launch(MemberActivity.class);
            waitFor(() -> texts(members).contains("王五"));
            assertEquals("2", ((TextView) members.findViewById(R.id.count)).getText().toString());
            // Two members in all, one of them registered today.
            assertEquals("1", ((TextView) members.findViewById(R.id.inCreCount)).getText().toString());

            ((EditText) members.findViewById(R.id.nameEt)).setText("王");
            members.findViewById(R.id.searchBtn).performClick();
            waitFor(() -> texts(members).contains("王五") && !texts(members).contains("李四"));
        } finally {
            synchronized (server.state()) {
                server.state().users.remove(fan);
            }
        }
    }

    @Test
    public void anotherUsersMemberOrdersAreRefused() {
        login("1");
        MemberActivity members = launch(MemberActivity.class);
        waitFor(() -> texts(members).contains("李四"));
        members.findViewById(R.id.orderListTv).performClick();
        // the fan opens the page meant for the one who invited them
        login("2");
        FansDetailActivity orders = startedActivity(FansDetailActivity.class);
        waitFor(() -> "该会员不是您邀请的用户".equals(ShadowToast.getTextOfLatestToast()));
        // Only the refusal toast arrives; the member's order is not shown to user 2.
        assertFalse(texts(orders).contains("20240320100000011"));
    }
}
