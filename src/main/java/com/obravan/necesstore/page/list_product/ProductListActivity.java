/*
 * Screen that lists products found by label, category or keyword. Routing extras land in the
 * annotated fields, and onInit hands all ten of them to the presenter before the base class
 * initialises. A sort-order event from the top banner makes the presenter refetch with the new
 * order. The class annotations choose the layout, toolbar, Tangram template and presenter class.
 */
package com.obravan.necesstore.page.list_product;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.EnableEventBus;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetTangramOptions;
import com.obravan.necesstore.annotation.SetToolBar;
import com.obravan.necesstore.base.activity.BaseMVPActivity;
import com.obravan.necesstore.log.Logger;
import com.obravan.necesstore.ui.product.list.TopBanner;
import com.obravan.necesstore.utils.TangramResourceEnum;
import com.obravan.necesstore.widget.actionbar.ToolBarStyle;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.support.async.AsyncLoader;

import org.greenrobot.eventbus.Subscribe;

/**
 * 搜索结果列表（根据标签搜索、根据分类搜索、根据字符搜搜）
 */
@ContentView(layoutId = R.layout.activity_product_list)
@EnableEventBus
@SetToolBar(style = ToolBarStyle.BACK_SEARCH_NOTIFICATION)
@SetTangramOptions(json = TangramResourceEnum.PRODUCT_LIST)
@Presenter(ProductListPresenter.class)
public class ProductListActivity extends BaseMVPActivity<IProductFragment.Presenter> implements IProductFragment.View {
    /**
     * Extra keys shared by callers and the field bindings below; they must match the strings the
     * generated injector reads.
     */
    public static final String LABEL_ID = "LABEL_ID";
    public static final String CATEGORY_ID = "category_id";
    public static final String PRODUCT_IDS = "product_ids";
    public static final String P_CATEGORY_ID = "p_category_id";
    public static final String FRONT_FLAG = "front_flag";
    public static final String ORDER = "order";
    public static final String PAGE = "page";
    public static final String KEY_WORD = "key_word";
    public static final String LIMIT = "limit";
    public static final String LABEL_CODE = "label_code";
    @Autowired(name = LABEL_ID)
    String label_id;
    @Autowired(name = LABEL_CODE)
    String label_code;
    @Autowired(name = P_CATEGORY_ID)
    String p_category_id;
    @Autowired(name = CATEGORY_ID)
    String category_id;
    @Autowired(name = KEY_WORD)
    String key_word;
    @Autowired(name = LIMIT)
    int limit;
    @Autowired(name = ORDER)
    String order;
    @Autowired(name = PAGE)
    int page;
    @Autowired(name = FRONT_FLAG)
    String front_flag;
    @Autowired(name = PRODUCT_IDS)
    String product_ids;

    @Override
    protected void onInit() {
        // Arguments are handed over before super.onInit() runs, so any request the base
        // initialisation triggers already sees them.
        getPresenter().setArgus(label_id, label_code, p_category_id, category_id, key_word, limit, order, page, front_flag, product_ids);
        super.onInit();
    }

    @Subscribe
    public void getOrder(TopBanner.Event e) {
        Logger.d("Order: " + e.order);
        getPresenter().setOrder(e.order);
    }

    @Override
    public void loadAsync(Card mCard, AsyncLoader.LoadedCallback mCallback) {
        super.loadAsync(mCard, mCallback);
    }


}
