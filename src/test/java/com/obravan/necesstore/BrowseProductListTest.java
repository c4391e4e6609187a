/*
 * Robolectric tests of the product list. One opens the 今日特价 label's list from home, sorts it by
 * sales and by price, and opens a product. The other launches the list directly with each kind of
 * filter extra. names reduces the visible texts to server product names, so order and membership
 * compare as plain lists. tap and find locate a view by its exact text.
 */
package com.obravan.necesstore;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obravan.necesstore.page.home.HomeActivity;
import com.obravan.necesstore.page.list_product.ProductListActivity;
import com.obravan.necesstore.page.product.ProductActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.Supplier;

/** Job: browse a product list; it matches the filter and the chosen order, and a product opens its page. */
public class BrowseProductListTest extends AppTest {

    @Test
    public void aLabelsListSortsBySalesAndPriceAndOpensAProduct() {
        HomeActivity home = launch(HomeActivity.class);
        waitFor(() -> visibleTexts(home.getWindow().getDecorView()).contains("今日特价"));
        tap(home.getWindow().getDecorView(), "今日特价");
        ProductListActivity list = startedActivity(ProductListActivity.class);
        Supplier<List<String>> names = () -> names(list);
        // The four labelled products first appear in their default order.
        waitFor(() -> names.get().size() == 4);
        assertEquals(List.of("红富士苹果", "有机西兰花", "花生油", "洗衣液"), names.get());

        // A second sales tap reverses the first. The price tap then gives its own order.
        list.findViewById(R.id.sales).performClick();
        waitFor(() -> names.get().equals(List.of("有机西兰花", "花生油", "洗衣液", "红富士苹果")));
        list.findViewById(R.id.sales).performClick();
        waitFor(() -> names.get().equals(List.of("红富士苹果", "洗衣液", "花生油", "有机西兰花")));
        list.findViewById(R.id.price).performClick();
        waitFor(() -> names.get().equals(List.of("有机西兰花", "红富士苹果", "洗衣液", "花生油")));

        tap(list.getWindow().getDecorView(), "洗衣液");
        ProductActivity product = startedActivity(ProductActivity.class);
        // Tapping 洗衣液 passes product id 9 under the extra key_product_id.
        assertEquals("9", product.getIntent().getStringExtra("key_product_id"));
    }

    @Test
    public void bannerAndCategoryTileListsHoldOnlyTheirProductsOnSale() {
        // Only two of the three ids are listed. The unknown category 99 gives an empty list rather
        // than an error.
        assertEquals(List.of("红富士苹果", "农家土鸡蛋"), names(open(ProductListActivity.PRODUCT_IDS, "1,5,12")));
        assertEquals(List.of("洗衣液", "洗洁精", "抽纸"), names(open(ProductListActivity.P_CATEGORY_ID, "3")));
        assertEquals(List.of(), names(open(ProductListActivity.CATEGORY_ID, "99")));
    }

    private static ProductListActivity open(String key, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductListActivity.class).putExtra(key, value);
        ProductListActivity list = launch(ProductListActivity.class, intent);
        // names reads the screen only after the sort bar's 综合 text is shown.
        waitFor(() -> visibleTexts(list.getWindow().getDecorView()).contains("综合"));
        return list;
    }

    /** The product names shown, in list order. */
    private static List<String> names(ProductListActivity list) {
        // Texts that aren't product names, such as prices or tabs, are dropped. A name shown twice
        // would be counted twice.
        List<String> all = server.state().products.stream().map(p -> p.name).toList();
        return visibleTexts(list.getWindow().getDecorView()).stream().filter(all::contains).toList();
    }

    private static void tap(View root, String text) {
        View v = find(root, text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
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
