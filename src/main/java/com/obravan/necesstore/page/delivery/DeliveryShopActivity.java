/*
 * Lets the user pick a pickup store for an order and returns that choice to the caller. Either
 * cart ids or a single product with its quantity and option arrive as extras, and the presenter
 * fetches stores with them. Each store cell posts a CheckShopEvent that records the choice, and
 * the confirm button finishes with that choice as the result.
 */
package com.obravan.necesstore.page.delivery;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.EnableEventBus;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetTangramOptions;
import com.obravan.necesstore.annotation.SetToolBar;
import com.obravan.necesstore.base.activity.BaseMVPActivity;
import com.obravan.necesstore.ui.delivery.DeliveryButton;
import com.obravan.necesstore.ui.delivery.DeliveryItem;
import com.obravan.necesstore.utils.TangramResourceEnum;
import com.obravan.necesstore.widget.actionbar.ToolBarStyle;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

@ContentView(layoutId = R.layout.page_tangram_with_tool_bar)
@EnableEventBus
@Presenter(DeliveryShopPresenter.class)
@SetTangramOptions(json = TangramResourceEnum.DELIVERY_SHOP)
@SetToolBar(style = ToolBarStyle.BACK_TITLE, title = "门店自提")
public class DeliveryShopActivity extends BaseMVPActivity<IDeliveryShop.Presenter> implements IDeliveryShop.View {

    /**
     * Result extra keys that the caller reads once RESULT_CODE comes back.
     */
    public static final String KEY_SELECT_DELIVERY_SHOP_NAME = "KEY_SELECT_DELIVERY_SHOP_NAME";

    public static final String KEY_SELECT_DELIVERY_SHOP_ID = "KEY_SELECT_DELIVERY_SHOP_ID";

    /**
     * These launch extra names also drive the autowired injection below, so renaming one changes
     * which extra fills its field.
     */
    public static final String KEY_QUANTITY = "quantity";

    public static final String KEY_SHOPPING_CART_IDS = "shopping_cart_ids";

    public static final String KEY_PRODUCT_ID = "KEY_PRODUCT_ID";

    public static final String KEY_PRODUCT_OPTION_UNION_ID = "product_option_union_id";

    /**
     * Callers must compare against this value in onActivityResult, not against RESULT_OK.
     */
    public static final int RESULT_CODE = 22;

    @Autowired(name = KEY_SHOPPING_CART_IDS)
    ArrayList<String> shopping_cart_ids;

    @Autowired(name = KEY_PRODUCT_ID)
    String productId;

    @Autowired(name = KEY_QUANTITY)
    String quantity;

    @Autowired(name = KEY_PRODUCT_OPTION_UNION_ID)
    String product_option_union_id;

    /**
     * The last store checked; both fields stay null until a CheckShopEvent arrives.
     */
    private String id;

    private String name;


    @Override
    public boolean onCellClick(View view, BaseCell cell, int type) {
        // If no store was checked, the returned intent carries a null id and name.
        if (type == DeliveryButton.CLICK_BUTTON) {
            Intent intent = new Intent();
            intent.putExtra(KEY_SELECT_DELIVERY_SHOP_ID,id);
            intent.putExtra(KEY_SELECT_DELIVERY_SHOP_NAME,name);
            setResult(RESULT_CODE, intent);
            finish();
            return true;
        }
        return super.onCellClick(view, cell, type);
    }

    @Override
    public ArrayList<String> getShopCarIds() {
        return shopping_cart_ids;
    }

    @Override
    public String getProductId() {
        return productId;
    }

    @Override
    public String getQuantity() {
        return quantity;
    }

    @Override
    public String getProductOptionUnionId() {
        return product_option_union_id;
    }

    /**
     * A later check overwrites an earlier one, so only the most recent store is returned.
     */
    @Subscribe
    public void onReceiveCheckedShop(DeliveryItem.CheckShopEvent event) {
        id = event.id;
        name = event.name;
    }
}
