/*
 * Robolectric tests that run the real HomeActivity against the stub server set up by AppTest. The
 * first test waits for server data to appear on the home page, then clicks the second banner and
 * follows the started intent into WebViewActivity. The second test clicks each child of the bottom
 * bar and checks which fragment is visible. The third recreates the screen and checks that one
 * back press only shows a toast while a second one finishes it.
 */
package com.obravan.necesstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.obravan.necesstore.page.WebViewActivity;
import com.obravan.necesstore.page.home.HomeActivity;
import com.obravan.necesstore.page.home.classfy.ClassifyFragment;
import com.obravan.necesstore.page.home.discover.SocialFragment;
import com.obravan.necesstore.page.home.homepage.HomePageFragment;
import com.obravan.necesstore.page.home.homepage.firstpage.FirstHomePageFragment;
import com.obravan.necesstore.page.home.mine.MineFragment;
import com.obravan.necesstore.page.home.shop_car.ShopCarFragment;
import com.obravan.necesstore.page.home.vip.VipFragment;

import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Job: browse the home screen; each bottom tab opens its fragment. */
public class BrowseHomeTest extends AppTest {

    @Test
    public void homeShowsTheServersCategoriesBannersAndProducts() {
        HomeActivity home = launch(HomeActivity.class);
        // Responses arrive on background threads, so waitFor keeps idling the main looper until a
        // product name has been rendered.
        waitFor(() -> visibleTexts(home.getWindow().getDecorView()).contains("红富士苹果"));
        List<String> texts = visibleTexts(home.getWindow().getDecorView());
        // sub-category tabs and the image labels come from the categories, products from the labels
        assertTrue(texts.containsAll(List.of("精选", "生鲜果蔬", "粮油调味", "日用百货", "热销推荐", "海南香蕉", "今日特价")));
        assertTrue(texts.contains("必需品商店(文三路店)"));
        // the store's 11 on-sale products carry the "hot" label six times (counted on the 精选 page: the next tab's page is built too)
        View first = home.getSupportFragmentManager().findFragmentByTag("tab0").getChildFragmentManager().getFragments()
                .stream().filter(f -> f instanceof FirstHomePageFragment).findFirst().get().requireView();
        // Counting under the FirstHomePageFragment's own view leaves out the prices on the other
        // page that is built alongside it.
        assertEquals(6, visibleTexts(first).stream().filter(t -> t.equals("￥")).count());

        // the second banner links to a web page, opened under the banner's name
        ArrayList<View> banners = new ArrayList<>();
        // Banners are matched by their content description, so index 1 is the second banner in
        // view order.
        first.findViewsWithText(banners, "广告", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        banners.get(1).performClick();
        // This fails unless the next started intent names WebViewActivity; the activity is then
        // built from that intent.
        WebViewActivity page = startedActivity(WebViewActivity.class);
        assertTrue(visibleTexts(page.getWindow().getDecorView()).contains("关于我们"));
        assertEquals("https://app.shop.example/html/about.html", ((WebView) page.findViewById(R.id.web_view)).getUrl());
    }

    @Test
    public void eachBottomTabOpensItsFragment() {
        HomeActivity home = launch(HomeActivity.class);
        ViewGroup bottom = home.findViewById(R.id.home_page_bottom_layout);
        Class<?>[] tabs = {HomePageFragment.class, ClassifyFragment.class, VipFragment.class,
                ShopCarFragment.class, SocialFragment.class, MineFragment.class};
        // Going from the last child to the first means every click switches away from the tab
        // chosen just before it.
        for (int i = tabs.length - 1; i >= 0; i--) {
            bottom.getChildAt(i).performClick();
            // A condition that is always true idles the main looper once, letting the tab's
            // fragment transaction run before the check.
            waitFor(() -> true);
            Fragment shown = null;
            // The last visible fragment in the list wins; if none is visible, shown stays null and
            // getClass fails the test.
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) shown = f;
            }
            assertEquals(tabs[i], shown.getClass());
        }
    }

    @Test
    public void backTwiceLeavesTheHomeScreenAlsoAfterItIsRecreated() {
        // The back presses go to the recreated instance, so the exit logic is checked after
        // recreation.
        HomeActivity home = recreate(launch(HomeActivity.class));
        // Moving the clock an hour ahead puts this press well after any earlier time the screen
        // may hold, so it counts as a first press.
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        home.onBackPressed();
        assertEquals("再次点击退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
