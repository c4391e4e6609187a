/*
 * Opens the message manager from the home screen's icon and checks that user 1's messages appear
 * under their type, newest first, while user 2's never show. It then checks that clearing removes
 * all of user 1's messages on the server while user 2's stay. page reads the visible texts of the
 * fragment the pager's adapter gives for a tab.
 */
package com.obravan.necesstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obravan.necesstore.page.home.HomeActivity;
import com.obravan.necesstore.page.message.MessageManagerActivity;

import org.junit.Test;

import java.util.List;

/** Job: read and clear messages, from the home screen's message icon. */
public class MessagesTest extends AppTest {

    private static final String SYSTEM = "欢迎注册我家用品，新人红包已发放到您的账户";
    private static final String SHOPPING = "您的订单20240310100000001已支付成功，我们会尽快为您发货";
    private static final String MONEY = "余额支付订单20240310100000001，支出69.80元";

    private static List<String> page(MessageManagerActivity activity, int tab) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // The fragment has a view only once the pager has created it, so the tabs are read after
        // waits that give each one time to load.
        View view = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
        return visibleTexts(view);
    }

    @Test
    public void messagesShowUnderTheirTypeAndClearingRemovesThem() {
        login("1");
        // A type "2" message for user 1 added after login is the newest one, so it must show first
        // under its type.
        server.state().addMessage("1", "2", "您的订单已发货");
        HomeActivity home = launch(HomeActivity.class);
        home.findViewById(R.id.img_message).performClick();
        MessageManagerActivity messages = startedActivity(MessageManagerActivity.class);

        waitFor(() -> page(messages, 0).contains(MONEY));
        List<String> all = page(messages, 0);
        // newest first, each under its type; another user's message is not among them
        assertEquals("您的订单已发货", all.get(all.indexOf("商城消息") + 2));
        assertTrue(all.containsAll(List.of(SYSTEM, SHOPPING, "系统消息", "资金消息")));
        assertFalse(all.contains("您的红包即将过期，请尽快使用"));
        ((ViewPager) messages.findViewById(R.id.view_pager)).setCurrentItem(2);
        // Tab 2 holds only the type of the order messages: the system message is not there.
        waitFor(() -> page(messages, 2).contains(SHOPPING));
        assertFalse(page(messages, 2).contains(SYSTEM));

        messages.findViewById(R.id.clearTv).performClick();
        waitFor(() -> !page(messages, 2).contains(SHOPPING) && !page(messages, 1).contains(SYSTEM));
        // Clearing removed every message of user 1 from the server; only user 2's remain.
        assertTrue(server.state().messages.stream().allMatch(m -> m.userId.equals("2")));
    }
}
