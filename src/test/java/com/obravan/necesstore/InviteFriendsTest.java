/*
 * Opens the invite page as user 1 and waits for the invite code and gift text to load. It then
 * taps share and checks that the link given to the share action carries that same code as its
 * query parameter.
 */
package com.obravan.necesstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obravan.necesstore.page.share.InviteShareActivity;
import com.umeng.socialize.ShareAction;

import org.junit.Test;

import java.util.List;

/** Job: invite friends; my invite code and the gift text, shared as a link carrying the code. */
public class InviteFriendsTest extends AppTest {

    @Test
    public void myInviteCodeIsShownAndSharedInTheLink() {
        login("1");
        InviteShareActivity invite = launch(InviteShareActivity.class);
        waitFor(() -> visibleTexts(invite.getWindow().getDecorView()).contains("ZS0001"));
        assertTrue(visibleTexts(invite.getWindow().getDecorView()).containsAll(
                List.of("好友使用您的邀请码注册，即可领取20元新人红包", "我的邀请码")));

        invite.findViewById(R.id.shareTv).performClick();
        // The share opens asynchronously; ShareAction.lastOpened holds the most recent one.
        waitFor(() -> ShareAction.lastOpened() != null);
        assertEquals("https://app.shop.example/html/invite.html?code=ZS0001", ShareAction.lastOpened().toUrl());
    }
}
