/*
 * Sort bar above a product list, with a total label and three checkboxes for sales, price and
 * newest, each toggled by tapping its row. Choosing a sort posts an Event whose order string names
 * the key and the direction, then unchecks the other two boxes. The noSend flags stop those
 * programmatic unchecks from posting their own down events, so each tap posts exactly one event.
 */
package com.obravan.necesstore.ui.product.list;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.utils.TextUtils;
import com.obravan.necesstore.utils.event.EventManager;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.support.ExposureSupport;

public class TopBanner extends BaseLinearLayout {
    @BindView(R.id.total)
    TextView mTotal;
    @BindView(R.id.sales)
    RelativeLayout mSales;
    @BindView(R.id.sales_cb)
    CheckBox mSalesCB;
    @BindView(R.id.price)
    RelativeLayout mPrice;
    @BindView(R.id.price_cb)
    CheckBox mPriceCB;
    @BindView(R.id.news)
    RelativeLayout mNews;
    @BindView(R.id.news_cb)
    CheckBox mNewCB;
    //true表示下一次取消选中时不发送排序事件
    private boolean noSendSalesChange = false;
    private boolean noSendPriceChange = false;
    private boolean noSendNewsChange = false;

    public TopBanner(final Context context) {
        super(context);
    }

    @Override
    public void cellInited(final BaseCell baseCell, final ExposureSupport exposureSupport) {
        super.cellInited(baseCell, exposureSupport);
        // Resets sorting: posts an empty order, then clears all three boxes without any of them
        // posting.
        mTotal.setOnClickListener(v -> {
            sendOrderEvent("");
            changeUnCheckedWhitNoSendEvent(0); //0表示销量排序Cell
            changeUnCheckedWhitNoSendEvent(1); //1表示价格排序Cell
            changeUnCheckedWhitNoSendEvent(2); //2表示最新排序Cell
        });

        //请注意这个位置的代码注册的时候直接调用的是CheckBox的onChange方法
        mSales.setOnClickListener(view -> mSalesCB.setChecked(!mSalesCB.isChecked()));
        mPrice.setOnClickListener(view -> mPriceCB.setChecked(!mPriceCB.isChecked()));
        mNews.setOnClickListener(view -> mNewCB.setChecked(!mNewCB.isChecked()));
        // A user uncheck finds the flag false and posts "sale_down"; an uncheck made by
        // changeUnCheckedWhitNoSendEvent finds it true, resets it and returns without posting.
        mSalesCB.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (!isChecked && noSendEvent(0)) {
                return;
            }
            sendOrderEvent(isChecked ? "sale_up" : "sale_down");
            changeUnCheckedWhitNoSendEvent(1);
            changeUnCheckedWhitNoSendEvent(2);
        });
        // Same pattern as sales, posting price_up or price_down and silently clearing sales and
        // newest.
        mPriceCB.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (!isChecked && noSendEvent(1)) {
                return;
            }
            sendOrderEvent(isChecked ? "price_up" : "price_down");
            changeUnCheckedWhitNoSendEvent(0);
            changeUnCheckedWhitNoSendEvent(2);
        });
        mNewCB.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (!isChecked && noSendEvent(2)) {
                return;
            }
            sendOrderEvent(isChecked ? "new_up" : "new_down");
            changeUnCheckedWhitNoSendEvent(0);
            changeUnCheckedWhitNoSendEvent(1);
        });
        TextUtils.resetDrawableSize(mSalesCB, 0, R.drawable.selector_up_down, 10, 5);
        TextUtils.resetDrawableSize(mPriceCB, 0, R.drawable.selector_up_down, 10, 5);
        TextUtils.resetDrawableSize(mNewCB, 0, R.drawable.selector_up_down, 10, 5);
    }

    /**
     * Sets the flag only when the box is currently checked, because setChecked(false) on an
     * unchecked box fires no listener and would leave a stale true that swallows the next real
     * uncheck. The flag must be set before setChecked, because the listener runs inside that call
     * and consumes the flag. Example: price is checked and the user taps sales; sale_up is posted,
     * price's flag becomes true, and its listener returns early and resets the flag.
     */
    private void changeUnCheckedWhitNoSendEvent(int type) {
        switch (type) {
            case 0:
                noSendSalesChange = mSalesCB.isChecked();
                mSalesCB.setChecked(false);
                break;
            case 1:
                noSendPriceChange = mPriceCB.isChecked();
                mPriceCB.setChecked(false);
                break;
            case 2:
                noSendNewsChange = mNewCB.isChecked();
                mNewCB.setChecked(false);
                break;
        }
    }

    /**
     * Reads and clears the flag in one step, so each suppression covers exactly one uncheck; an
     * unknown type never suppresses.
     */
    private boolean noSendEvent(int type) {
        switch (type) {
            case 0:
                if (!noSendSalesChange) {
                    return false;
                }
                noSendSalesChange = false;
                return true;
            case 1:
                if (!noSendPriceChange) {
                    return false;
                }
                noSendPriceChange = false;
                return true;
            case 2:
                if (!noSendNewsChange) {
                    return false;
                }
                noSendNewsChange = false;
                return true;
            default:
                return false;
        }
    }
    /**
     * Uses no cell data; all wiring happens once in cellInited.
     */
    @Override
    public void postBindView(final BaseCell baseCell) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_product_list_banner;
    }

    /**
     * Posts through the EventManager singleton; order is "" for the total reset, or a key such as
     * "price_down".
     */
    public void sendOrderEvent(String order) {
        EventManager.getInstance().send(new Event(order));
    }

    public static class Event {
        public String order;

        public Event(final String order) {
            this.order = order;
        }
    }
}
