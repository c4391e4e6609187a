/*
 * Read-only screen for an after-sale service order, built from a Tangram layout on a gray
 * background. Its only input is the order product id from the launch extras.
 * ExchangeDetailPresenter uses that id to fetch the detail and fill the cards. Clicking the back
 * control inside the info card closes the screen.
 */
package com.obravan.necesstore.page.exchange;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetStatusBar;
import com.obravan.necesstore.annotation.SetTangramOptions;
import com.obravan.necesstore.annotation.SetToolBar;
import com.obravan.necesstore.base.activity.BaseMVPActivity;
import com.obravan.necesstore.ui.exchange.ExchangeInfo;
import com.obravan.necesstore.utils.TangramResourceEnum;
import com.obravan.necesstore.widget.actionbar.ToolBarStyle;
import com.tmall.wireless.tangram.structure.BaseCell;

/**
 * Pull-to-refresh is off, so the detail loads once per launch.
 */
@ContentView(layoutId = R.layout.page_tangram, refresh = false)
@Presenter(ExchangeDetailPresenter.class)
@SetStatusBar(color = R.color.white)
@SetToolBar(style = ToolBarStyle.BACK_TITLE_WHITE, title = "服务单详情")
@SetTangramOptions(json = TangramResourceEnum.EXCHANGE)
public class ExchangeDetailActivity extends BaseMVPActivity<IExchangeDetailActivity.Presenter>
        implements IExchangeDetailActivity.View {

    public static final String KEY_ORDER_PRODUCT_ID = "KEY_ORDER_PRODUCT_ID";
    @Autowired(name = KEY_ORDER_PRODUCT_ID)
    String order_product_id;

    @Override
    protected void initViews() {
        // Sets the page gray so the white cards stand out.
        vRecyclerView.setBackgroundColor(getResources().getColor(R.color.page_bg_gray));

    }

    @Override
    public boolean onCellClick(android.view.View view, BaseCell cell, int itemType) {
        switch (itemType) {
            // A back action from inside the ExchangeInfo card, not the toolbar. Returning true
            // marks the click as handled.
            case ExchangeInfo.CLICK_BACK:
                onBackPressed();
                return true;
        }
        // All other item types go to the base handler.
        return super.onCellClick(view, cell, itemType);
    }

    @Override
    public String getOrderProductId() {
        return order_product_id;
    }
}
