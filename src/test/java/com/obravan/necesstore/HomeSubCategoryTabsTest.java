/*
 * Opens the home screen and checks that each sub-category tab shows the products of its category.
 * shownNames finds the child fragment of the "tab0" fragment whose KEY_POSITION argument matches,
 * and keeps only its visible texts that are product names in the server state. Tabs 1 to 3 map to
 * sub-page positions 0 to 2.
 */
package com.obravan.necesstore;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.obravan.necesstore.page.home.HomeActivity;
import com.obravan.necesstore.page.home.homepage.subpage.SubHomePageFragment;

import org.junit.Test;

import java.util.List;

/** Job: the home page's sub-category tabs; each tab shows the products of its category. */
public class HomeSubCategoryTabsTest extends AppTest {

    @Test
    public void eachTabShowsItsCategorysProducts() {
        HomeActivity home = launch(HomeActivity.class);
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        // The tabs come from the server, so the test waits until all four exist before selecting
        // any.
        waitFor(() -> tabs.getTabCount() == 4);
        List<List<String>> expected = List.of(
                List.of("红富士苹果", "海南香蕉", "赣南脐橙", "有机西兰花", "农家土鸡蛋"),
                List.of("东北大米", "花生油", "生抽酱油"),
                List.of("洗衣液", "洗洁精", "抽纸"));
        // Tab 0 is left unchecked; tab i shows the sub page at position i − 1.
        for (int i = 1; i < 4; i++) {
            tabs.getTabAt(i).select();
            assertEquals(List.of("生鲜果蔬", "粮油调味", "日用百货").get(i - 1), tabs.getTabAt(i).getText().toString());
            // A final copy of the position is needed for use inside the lambda.
            int position = i - 1;
            waitFor(() -> shownNames(home, position).equals(expected.get(position)));
        }
    }

    /** The product names on the sub page of the given category position. */
    private static List<String> shownNames(HomeActivity home, int position) {
        // Texts are kept only if they are product names, so labels and prices drop out while the
        // screen order stays.
        List<String> all = server.state().products.stream().map(p -> p.name).toList();
        Fragment homePage = home.getSupportFragmentManager().findFragmentByTag("tab0");
        for (Fragment f : homePage.getChildFragmentManager().getFragments()) {
            // A sub page with no view yet is skipped, so the caller keeps waiting until it is
            // created.
            if (f instanceof SubHomePageFragment && f.requireArguments().getInt("KEY_POSITION") == position && f.getView() != null) {
                return visibleTexts(f.getView()).stream().filter(all::contains).toList();
            }
        }
        // An empty list never equals an expected list, so waitFor retries.
        return List.of();
    }
}
