/*
 * Robolectric test of the category tab, opened as the second bottom tab of the home activity. It
 * checks the index of top categories, that tapping one lists its sub-categories, and that a
 * sub-category opens a product list holding only its products. tap climbs from the text view found
 * to the nearest clickable ancestor, and find is a depth-first search by exact text.
 */
package com.obravan.necesstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obravan.necesstore.page.home.HomeActivity;
import com.obravan.necesstore.page.list_product.ProductListActivity;

import org.junit.Test;

import java.util.List;

/** Job: browse categories; an index entry shows its sub-categories, a sub-category opens its product list. */
public class BrowseCategoriesTest extends AppTest {

    @Test
    public void indexShowsSubCategoriesAndASubCategoryOpensItsProducts() {
        HomeActivity home = launch(HomeActivity.class);
        ((ViewGroup) home.findViewById(R.id.home_page_bottom_layout)).getChildAt(1).performClick();
        // The category page is the fragment tagged tab1, the one for the bottom tab clicked above.
        View page = home.getSupportFragmentManager().findFragmentByTag("tab1").requireView();
        waitFor(() -> visibleTexts(page).contains("新鲜水果"));
        assertEquals(List.of("搜索商品", "消息", "生鲜果蔬", "粮油调味", "日用百货", "新鲜水果", "时令蔬菜"), visibleTexts(page));

        tap(page, "粮油调味");
        waitFor(() -> visibleTexts(page).contains("米面粮油"));
        // After the search and message texts come the three top categories, then the
        // sub-categories of the one chosen.
        assertEquals(List.of("生鲜果蔬", "粮油调味", "日用百货", "米面粮油", "调味品"), visibleTexts(page).subList(2, 7));

        tap(page, "调味品");
        ProductListActivity list = startedActivity(ProductListActivity.class);
        View listView = list.getWindow().getDecorView();
        waitFor(() -> visibleTexts(listView).contains("生抽酱油"));
        // The 调味品 list shows soy sauce with its spec line but not 花生油.
        assertFalse(visibleTexts(listView).contains("花生油"));
        assertTrue(visibleTexts(listView).contains("特级酿造 500ml"));
    }

    /** Clicks the clickable view holding the visible text (a Tangram cell registers its own view). */
    private static void tap(View root, String text) {
        View v = find(root, text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    private static View find(View v, String text) {
        // Matches the whole text exactly, hidden views included. Returns the first match in
        // depth-first order, or null.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
