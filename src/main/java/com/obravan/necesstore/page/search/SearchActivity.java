/*
 * Reads a keyword from the input box and, on the keyboard's search action, an Enter key-down or a
 * tap on the search button, opens the product list for that keyword and closes itself. Empty input
 * only shows a prompt.
 */
package com.obravan.necesstore.page.search;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetTangramOptions;
import com.obravan.necesstore.annotation.SetToolBar;
import com.obravan.necesstore.base.activity.BaseMVPActivity;
import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.utils.AppUtils;
import com.obravan.necesstore.utils.TangramResourceEnum;
import com.obravan.necesstore.widget.actionbar.ToolBarStyle;

/**
 * 搜索: 输入关键字或点击热门/历史搜索, 跳转商品列表
 */
@ContentView(layoutId = R.layout.activity_search, refresh = false)
@SetToolBar(style = ToolBarStyle.BACK_TITLE, title = "搜索")
@Presenter(SearchPresenter.class)
@SetTangramOptions(json = TangramResourceEnum.DUMMY)
public class SearchActivity extends BaseMVPActivity<ISearchActivity.Presenter> implements ISearchActivity.View {

    private EditText mSearchEdit;

    @Override
    protected void initViews() {
        super.initViews();
        mSearchEdit = findViewById(R.id.search_edit);
        // Covers both the IME search action and a hardware Enter key. Only the key-down counts, so
        // one press starts one search instead of two (down and up).
        mSearchEdit.setOnEditorActionListener((v, actionId, event) -> {
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId == EditorInfo.IME_ACTION_SEARCH || enter) {
                search();
                return true;
            }
            // Other actions return false, so the EditText keeps its default handling.
            return false;
        });
        findViewById(R.id.search).setOnClickListener(v -> search());
    }

    private void search() {
        // The text is trimmed, so input made only of spaces counts as empty.
        String keyword = mSearchEdit.getText().toString().trim();
        // Stops here when AppUtils.isNull flags the keyword, passing it the prompt text.
        if (AppUtils.isNull(keyword, "请输入搜索内容")) {
            return;
        }
        // The keyboard is hidden before leaving, so it does not stay open over the next screen.
        AppUtils.hideKeyboard(this, mSearchEdit);
        NavigationController.goToProductListFromSearch(keyword);
        // Finishing removes the search screen from the back stack, so pressing back from the
        // product list skips it.
        finish();
    }
}
