/*
 * Checks the home screen's Mine tab for user 1: the name and totals loaded from the server. It
 * checks the page each entry starts, and that the VIP entry switches tabs instead of starting a
 * page. It also covers the one-time red packet offered to a user who had not taken it, and the tab
 * after a logout in settings. Tests that build the activity with ActivityController drive its
 * pause and resume by hand and destroy it in finally.
 */
package com.obravan.necesstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import com.obravan.necesstore.page.home.HomeActivity;
import com.obravan.necesstore.page.home.vip.VipFragment;
import com.obravan.necesstore.page.login.LoginActivity;
import com.obravan.necesstore.page.setting.SettingsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stubserver.State;

/** Job: the Mine tab shows the user's totals from the server and opens each entry's page. */
public class MineTabTest extends AppTest {

    private static HomeActivity openMine() {
        // KEY_POSITION 5 opens the home screen straight on the Mine tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra(HomeActivity.KEY_POSITION, 5);
        return launch(HomeActivity.class, intent);
    }

    private static void addCoupon(String used) {
        State.CustomerCoupon c = new State.CustomerCoupon();
        // nextId gives a fresh id per coupon so the two added rows do not clash.
        c.id = server.state().nextId("customer_coupon");
        c.userId = "1";
        c.used = used;
        server.state().customerCoupons.add(c);
    }

    @Test
    public void showsTheUsersNameAndTotalsAndEachEntryOpensItsPage() {
        // One unused and one used coupon are added before login, so the totals loaded next already
        // include them.
        addCoupon("0");
        addCoupon("1");
        login("1");
        HomeActivity home = openMine();
        // mine_settings exists only once the Mine fragment is inflated, so it marks the tab as
        // ready.
        waitFor(() -> home.findViewById(R.id.mine_settings) != null);
        List<String> texts = visibleTexts(home.getWindow().getDecorView());
        // The texts are the failure message, so a miss shows what the tab really displayed.
        assertTrue(texts.toString(), texts.containsAll(List.of("张三", "500.00", "20.00", "1", "300")));

        // Map.ofEntries gives no fixed order; each entry is checked on its own, so the order of
        // clicks does not matter.
        Map<Integer, String> pages = Map.ofEntries(
                Map.entry(R.id.mine_all_order, "OrderManagerActivity"), Map.entry(R.id.mine_wait_pay, "OrderManagerActivity"),
                Map.entry(R.id.mine_exchange, "ManageExchangeActivity"), Map.entry(R.id.mine_score, "CreditsActivity"),
                Map.entry(R.id.mine_coupons, "CouponActivity"), Map.entry(R.id.mine_balance, "BalanceActivity"),
                Map.entry(R.id.mine_red_package, "RedPackageActivity"), Map.entry(R.id.mine_recharge, "RechargeActivity"),
                Map.entry(R.id.mine_collections, "CollectionsActivity"), Map.entry(R.id.mine_trace, "ProductTraceActivity"),
                Map.entry(R.id.mine_evaluate, "EvaluationManageActivity"), Map.entry(R.id.mine_settings, "SettingsActivity"),
                Map.entry(R.id.mine_address, "AddressManagerActivity"), Map.entry(R.id.mine_query, "AchievementQueryActivity"),
                Map.entry(R.id.mine_lottery, "WebViewActivity"), Map.entry(R.id.mine_project, "MyProjectActivity"),
                Map.entry(R.id.mine_share, "InviteShareActivity"), Map.entry(R.id.mine_member, "MemberActivity"),
                Map.entry(R.id.mine_help, "WebViewActivity"), Map.entry(R.id.mine_about, "WebViewActivity"),
                Map.entry(R.id.name, "AccountSettingsActivity"), Map.entry(R.id.image, "AccountSettingsActivity"),
                Map.entry(R.id.img_message, "MessageManagerActivity"), Map.entry(R.id.img_qrcode, "PayCodeActivity"));
        for (Map.Entry<Integer, String> entry : pages.entrySet()) {
            waitFor(() -> true); // ButterKnife takes one click per looper turn
            home.findViewById(entry.getKey()).performClick();
            // getNextStartedActivity removes the intent it returns and gives null when nothing
            // started, which then fails with the entry's resource name.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            String name = home.getResources().getResourceEntryName(entry.getKey());
            // The regex strips everything up to the last dot, leaving the simple class name to
            // compare.
            assertEquals(name, entry.getValue(), started == null ? null : started.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
        waitFor(() -> true);
        home.findViewById(R.id.mine_vip).performClick();
        // The VIP entry switches the home screen to the fragment tagged tab2 instead of starting a
        // page.
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("tab2") instanceof VipFragment);
    }

    @Test
    public void aNewUserIsOfferedTheRedPacketOnceAndItIsRecorded() {
        // Built with no user logged in; the wait for a product name means the home tab has loaded.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        try {
            waitFor(() -> visibleTexts(controller.get().getWindow().getDecorView()).contains("红富士苹果"));
            // the user logs in (or registers) elsewhere and comes back to the home page
            login("2");
            // Pausing and resuming makes the home screen load again, now as user 2, which triggers
            // the red packet offer.
            controller.pause().resume();
            State.User user = server.state().user("2");
            waitFor(() -> {
                synchronized (server.state()) { // the handler sets the flag before it records the packet
                    return "1".equals(user.hadTakeRed);
                }
            });
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(popup.isShowing());
            assertNotNull(popup.getContentView().findViewById(R.id.root));
            popup.dismiss();
            // The offer credits 10.00 and writes exactly one red_packet entry to user 2's ledger.
            assertEquals("10.00", State.money(user.redPacket));
            assertEquals(1, server.state().ledger.stream().filter(l -> l.userId.equals("2") && l.kind.equals("red_packet")).count());

            controller.pause().resume();
            long until = System.currentTimeMillis() + 500; // my_page answers again, now with had_take_red "1"
            waitFor(() -> System.currentTimeMillis() > until);
            // The latest popup is still the first one, so no second offer was shown on the second
            // resume.
            assertEquals(popup, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        } finally {
            // Stopping and destroying the controller in finally keeps the activity from lingering
            // after a failed assertion.
            controller.pause().stop().destroy();
        }
    }

    /** Logged out in the settings, the tab shows no user's data when the user comes back, and asks to log in. */
    @Test
    public void loggedOutItAsksToLogIn() {
        login("1");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra(HomeActivity.KEY_POSITION, 5)).setup();
        try {
            HomeActivity home = controller.get();
            waitFor(() -> visibleTexts(home.getWindow().getDecorView()).contains("张三"));
            home.findViewById(R.id.mine_settings).performClick();
            SettingsActivity settings = startedActivity(SettingsActivity.class);
            waitFor(() -> SettingsTest.row(settings.getWindow().getDecorView(), "退出登录") != null);
            // The logout row is found by its text through SettingsTest.row; it leads to the login
            // page.
            SettingsTest.row(settings.getWindow().getDecorView(), "退出登录").performClick();
            startedActivity(LoginActivity.class);

            // The toast record is reset so that only a toast raised on return can satisfy the
            // wait.
            ShadowToast.reset();
            controller.pause().resume();
            // Back on the home screen, the tab asks to log in and the Mine content, marked by
            // mine_settings, is gone.
            waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()) && home.findViewById(R.id.mine_settings) == null);
            assertFalse(visibleTexts(home.getWindow().getDecorView()).contains("张三"));
        } finally {
            controller.pause().stop().destroy();
        }
    }
}
