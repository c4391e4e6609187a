/*
 * Shows a category page built from two Tangram lists: an index list in its own recycler view,
 * driven by a separate builder, and the fragment's main item list. The presenter supplies the
 * index JSON through loadIndex. Async loads for the index card are answered by the presenter and
 * land in the index builder. Clicking an index cell swaps the selected index and the item card's
 * cells, while clicking an item opens the product list for that category.
 */
package com.obravan.necesstore.page.home.classfy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.AnnotationHelper;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetTangramOptions;
import com.obravan.necesstore.annotation.SetToolBar;
import com.obravan.necesstore.base.fragment.BaseMVPFragment;
import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.ui.BaseDto;
import com.obravan.necesstore.ui.classify.ClassifyIndex;
import com.obravan.necesstore.ui.classify.ClassifyItem;
import com.obravan.necesstore.ui.classify.dto.ClassifyDto;
import com.obravan.necesstore.utils.TangramManager;
import com.obravan.necesstore.utils.TangramResourceEnum;
import com.obravan.necesstore.widget.actionbar.ToolBarStyle;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.support.async.AsyncLoader;

import org.json.JSONArray;

/**
 * 分类页面,使用Tangram布局
 *
 * @see IClassifyFragment.View
 */
@ContentView(layoutId = R.layout.fragment_classify)
@Presenter(ClassifyPresenter.class)
@SetToolBar(style = ToolBarStyle.TITLE, title = "商品分类")
@SetTangramOptions(json = TangramResourceEnum.CLASSIFY)
public class ClassifyFragment extends BaseMVPFragment<IClassifyFragment.Presenter>
        implements IClassifyFragment.View {

    @BindView(R.id.index_recycler_view)
    RecyclerView mIndexRecyclerView;

    //索引card
    private Card indexCard;
    //当前点击的索引id
    private String clickIndexId;

    /**
     * This builder serves the index list only; it is created in onInit and destroyed with the
     * view, so it must not be used before onInit runs.
     */
    private TangramManager.Builder mIndexBuilder;

    @Override
    protected void onInit() {
        super.onInit();

        // Registers this fragment as the card loader and as the click and exposure listener for
        // the index list, so index events come back through loadAsync and onCellClick.
        mIndexBuilder = new TangramManager.Builder(requireContext(), mIndexRecyclerView)
                .addTangramOptions(AnnotationHelper.getTangramOptions(this))
                .addCardLoadSupport(1, this)
                .addCustomClickListener(this)
                .addCustomExposureListener(this)
                .build();

    }

    @Override
    public void loadIndex(JSONArray index) {
        mIndexBuilder.load(index);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mIndexBuilder.onDestroy();
    }

    @Override
    public void loadAsync(Card card, AsyncLoader.LoadedCallback callback) {
        // Only the index card is kept in indexCard for later cell updates; every other card falls
        // back to the base loader.
        if ("ClassifyIndex".equals(BaseDto.getCardType(card))) {
            indexCard = card;
            mIndexBuilder.loadAsync(getPresenter().loadAsync(card), callback);
        } else {
            super.loadAsync(card, callback);
        }
    }

    @Override
    public boolean onCellClick(View view, BaseCell cell, int eventType) {
        switch (eventType) {
            case ClassifyIndex.CLICK://自定义index item点击事件
                updateData(cell);
                return true;//拦截事件,不再分发
            case ClassifyItem.CLICK://跳转子分类,由Item提供
                NavigationController.goToProductListFromClassify(ClassifyDto.Category.getId(cell));
                break;
        }
        // Item clicks navigate and then still reach the base handler, since only index clicks
        // return early.
        return super.onCellClick(view, cell, eventType);
    }

    @OnClick({R.id.txt_search, R.id.img_message})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_search:
                NavigationController.goToSearchPage();
                break;
            case R.id.img_message:
                NavigationController.goToManageMessage();
                break;
        }
    }

    private void updateData(BaseCell cell) {
        String id = ClassifyDto.Data.getId(cell);
        // Clicking the index that is already selected does nothing, so the lists are not rebuilt;
        // tapping id "3" twice updates only on the first tap.
        if (id.equals(clickIndexId)) {
            return;
        }
        // The id is stored before the updates run, so it becomes the value the next click is
        // compared with.
        clickIndexId = id;
        //更新index选中的数据
        mIndexBuilder.updateCardCells(indexCard, getPresenter().getAndUpdateIndexList(id));
        //更新列表数据
        getTangramManagerBuilder().updateCardCells(getCard("ClassifyItem"),
                getPresenter().getItemList(id));
    }
}
