/*
 * Covers the home screen's social feed tab and a post's detail page, using the seeded reviews.
 * openFeed opens the fifth tab and waits for its posts; openPost clicks the card holding a product
 * name and waits for the post's seeded reply. The first test checks what a logged-out user sees
 * and that replying and liking are refused. The second replies and likes as user 1, then checks
 * the counts the feed shows afterwards.
 */
package com.obravan.necesstore;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obravan.necesstore.page.home.HomeActivity;
import com.obravan.necesstore.page.social_detail.SocialDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Job: the social feed and a post; replies and likes need a log-in, a like counts once. */
public class SocialFeedTest extends AppTest {

    @Test
    public void feedListsRecentReviewsAndAPostShowsItsImagesTextAndReplies() {
        SocialDetailActivity post = openPost(openFeed(), "红富士苹果");
        View page = post.getWindow().getDecorView();
        // The first nine visible texts are the title, image position 1 of 2, the post's author,
        // time and text, then the seeded reply.
        assertEquals(List.of("社交详情", "1/2", "张三", "2024-03-20 10:00:00", "苹果很脆很甜，包装完好，会回购。",
                "李四", "2024-03-20 12:00:00", "回复", "看起来不错，我也下单了"), visibleTexts(page).subList(0, 9));
        int replies = server.state().evaluations.get(0).replies.size();

        // logged out: the server asks for a log-in and nothing is added
        ((EditText) post.findViewById(R.id.edit)).setText("甜吗");
        post.findViewById(R.id.send).performClick();
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        post.findViewById(R.id.zan).performClick();
        // Both refusals show the same text, so the second one is told apart by the toast count
        // reaching 2.
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(replies, server.state().evaluations.get(0).replies.size());
    }

    @Test
    public void aLoggedInUserRepliesAndLikesOnce() {
        login("1");
        View feed = openFeed();
        assertEquals(List.of("搜索", "拍照", "洗衣液", "张三", "赞 ", "0", "农家土鸡蛋", "李四", "赞 ", "0",
                "红富士苹果", "张三", "赞 ", "1"), visibleTexts(feed));
        SocialDetailActivity post = openPost(feed, "红富士苹果");
        View page = post.getWindow().getDecorView();
        EditText edit = post.findViewById(R.id.edit);

        post.findViewById(R.id.send).performClick();
        waitFor(() -> "请输入回复内容".equals(ShadowToast.getTextOfLatestToast()));

        edit.setText("谢谢支持");
        post.findViewById(R.id.send).performClick();
        // An emptied input together with the reply on the page marks that the send has finished.
        waitFor(() -> edit.length() == 0 && visibleTexts(page).contains("谢谢支持"));
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
        List<String> texts = visibleTexts(page);
        // The new reply follows the post's nine texts; index 10, between the author and the reply
        // label, is skipped.
        assertEquals(List.of("张三", "回复", "谢谢支持"), List.of(texts.get(9), texts.get(11), texts.get(12)));

        post.findViewById(R.id.zan).performClick();
        waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        post.findViewById(R.id.zan).performClick();
        waitFor(() -> "您已经点过赞了".equals(ShadowToast.getTextOfLatestToast()));
        View again = openFeed();
        // This user's single like raises the count from 1 to 2; the second tap added nothing.
        assertEquals(List.of("红富士苹果", "张三", "赞 ", "2"), visibleTexts(again).subList(10, 14));
    }

    /** The feed tab of a newly opened home screen, once its posts have loaded (newest first). */
    private static View openFeed() {
        HomeActivity home = launch(HomeActivity.class);
        ((ViewGroup) home.findViewById(R.id.home_page_bottom_layout)).getChildAt(4).performClick();
        View feed = home.getSupportFragmentManager().findFragmentByTag("tab4").requireView();
        waitFor(() -> visibleTexts(feed).contains("红富士苹果"));
        return feed;
    }

    private static SocialDetailActivity openPost(View feed, String product) {
        View v = find(feed, product);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        SocialDetailActivity post = startedActivity(SocialDetailActivity.class);
        waitFor(() -> visibleTexts(post.getWindow().getDecorView()).contains("看起来不错，我也下单了"));
        return post;
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
