/*
 * Walks the search flow from the home screen. Hot terms load from the server, and an empty query
 * is refused without starting anything. A keyword padded with spaces opens a product list filtered
 * by it, and a second visit shows that keyword in the history and among the hot terms. tapTerm
 * then picks a hot term through its grid, so the grid's item-click path opens the list.
 */
package com.obravan.necesstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.obravan.necesstore.page.home.HomeActivity;
import com.obravan.necesstore.page.list_product.ProductListActivity;
import com.obravan.necesstore.page.search.SearchActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Job: search; hot terms from the server, history of earlier searches, a keyword or a term opens the filtered list. */
public class SearchProductsTest extends AppTest {

    @Test
    public void keywordsAndTermsOpenTheFilteredListAndAreRemembered() {
        HomeActivity home = launch(HomeActivity.class);
        home.findViewById(R.id.txt_search).performClick();
        SearchActivity search = startedActivity(SearchActivity.class);
        View page = search.getWindow().getDecorView();
        waitFor(() -> visibleTexts(page).contains("热门搜索"));
        // The first two visible texts come before the hot-terms section and are skipped.
        assertEquals(List.of("热门搜索", "苹果", "大米", "洗衣液"), visibleTexts(page).subList(2, 6));
        assertFalse(visibleTexts(page).contains("历史搜索"));

        search.findViewById(R.id.search).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(peekStarted());

        ((EditText) search.findViewById(R.id.search_edit)).setText(" 油 ");
        search.findViewById(R.id.search).performClick();
        View list = startedActivity(ProductListActivity.class).getWindow().getDecorView();
        waitFor(() -> visibleTexts(list).contains("花生油"));
        assertTrue(visibleTexts(list).contains("生抽酱油"));
        assertFalse(visibleTexts(list).contains("东北大米"));

        // the keyword is now in the history and, searched once, among the hot terms
        home.findViewById(R.id.txt_search).performClick();
        View again = startedActivity(SearchActivity.class).getWindow().getDecorView();
        waitFor(() -> visibleTexts(again).contains("历史搜索"));
        // Indexes 2 to 8 hold the heading, the three seeded terms plus the new one, then the
        // history heading and its single entry.
        assertEquals(List.of("热门搜索", "苹果", "大米", "洗衣液", "油", "历史搜索", "油"), visibleTexts(again).subList(2, 9));

        tapTerm(again, "大米");
        View rice = startedActivity(ProductListActivity.class).getWindow().getDecorView();
        waitFor(() -> visibleTexts(rice).contains("东北大米"));
        assertFalse(visibleTexts(rice).contains("花生油"));
    }

    /** Taps the grid item holding the term, as a finger on the term's cell does. */
    private static boolean tapTerm(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            View item = v;
            while (!(item.getParent() instanceof GridView)) item = (View) item.getParent();
            GridView grid = (GridView) item.getParent();
            return grid.performItemClick(item, grid.getPositionForView(item), 0);
        }
        // Depth-first over the children; the first matching text wins, and a true result stops the
        // walk.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (tapTerm(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
