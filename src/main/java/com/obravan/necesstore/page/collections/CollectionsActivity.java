/*
 * Collection list page: the presenter fills CollectionItem cells, a delete click goes to the
 * presenter with the cell's id, and the list reloads whenever the page is restarted. Clicks other
 * than delete are left to the base page.
 */
package com.obravan.necesstore.page.collections;

import android.view.View;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetTangramOptions;
import com.obravan.necesstore.annotation.SetToolBar;
import com.obravan.necesstore.base.activity.BaseMVPActivity;
import com.obravan.necesstore.ui.collections.CollectionItem;
import com.obravan.necesstore.ui.collections.dto.CollectionsDto;
import com.obravan.necesstore.utils.TangramResourceEnum;
import com.obravan.necesstore.widget.actionbar.ToolBarStyle;
import com.tmall.wireless.tangram.structure.BaseCell;

/**
 * 我的收藏: 收藏的商品列表, 点击打开商品, 可删除收藏
 */
@ContentView(layoutId = R.layout.page_tangram_with_tool_bar)
@Presenter(CollectionsPresenter.class)
@SetTangramOptions(json = TangramResourceEnum.MY_COLLECTIONS)
@SetToolBar(style = ToolBarStyle.BACK_TITLE, title = "我的收藏")
public class CollectionsActivity extends BaseMVPActivity<ICollectionsActivity.Presenter> implements ICollectionsActivity.View {

    /**
     * Reloads on return, since the product page can add or cancel a collection.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs only after the page was stopped, so the first show is not loaded twice.
        onReloadClick();
    }

    @Override
    public boolean onCellClick(View view, BaseCell baseCell, int type) {
        // The delete click is consumed here; other click types fall through.
        if (type == CollectionItem.CLICK_DELETE) {
            getPresenter().deleteCollection(CollectionsDto.Data.getId(baseCell));
            return true;
        }
        return super.onCellClick(view, baseCell, type);
    }
}
