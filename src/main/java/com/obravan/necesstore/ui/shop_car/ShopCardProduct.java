/*
 * A shopping-cart product row that shows one cart line from a Tangram cell and turns user actions
 * into EventBus events. Binding a cell fills image, title, options, price and count, then installs
 * handlers: the checkbox sends CheckedEvent, minus and plus change the count through setCount,
 * which sends UpdateCountEvent, and a long press offers delete or collect through
 * DeleteOrCollectionEvent. Events from ShopCarFragment drive the checkbox state and the visibility
 * of the count controls.
 */
package com.obravan.necesstore.ui.shop_car;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.EnableEventBus;
import com.obravan.necesstore.event.BaseEvent;
import com.obravan.necesstore.page.home.shop_car.ShopCarFragment;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.ui.shop_car.vo.ShopCarDto;
import com.obravan.necesstore.utils.AppUtils;
import com.obravan.necesstore.utils.ImageLoader;
import com.obravan.necesstore.utils.TextUtils;
import com.tmall.wireless.tangram.structure.BaseCell;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

@EnableEventBus
public class ShopCardProduct extends BaseLinearLayout {
    public final static String TYPE = "ShopCardProduct";

    @BindView(R.id.checkbox)
    CheckBox mCheckBox;

    @BindView(R.id.image)
    ImageView mProduct;

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.parameters)
    TextView mParameters;

    @BindView(R.id.price)
    TextView mPrice;

    @BindView(R.id.action_count)
    LinearLayout mActionCount;

    @BindView(R.id.minus)
    TextView mMinus;

    @BindView(R.id.plus)
    TextView mPlus;

    @BindView(R.id.count)
    TextView mCount;

    /**
     * Passed to cell.setOnClickListener as the event type for a tap on the whole row.
     */
    public final static int CLICK_ITEM = 1;

    public ShopCardProduct(Context context) {
        super(context);
        TextUtils.resetDrawableSize(mCheckBox, 0, R.drawable.selector_red_circle, 20);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.shop_car_product;
    }

    @Subscribe
    public void receiveSelectAllEvent(ShopCarFragment.SelectAllEvent event) {
        // Changing the checked state runs the listener set in postBindView, so each row whose
        // state actually flips also sends a CheckedEvent.
        mCheckBox.setChecked(event.selectAll);
    }

    @Subscribe
    public void onReceiveLongClickActionSuccess(ShopCarFragment.LongClickActionSuccessEvent event) {
        mActionCount.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void onReceiveOnEditEvent(ShopCarFragment.OnEditEvent event) {
        // INVISIBLE rather than GONE keeps the controls' space in edit mode, so the row layout
        // does not shift.
        mActionCount.setVisibility(event.isEdit ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void postBindView(BaseCell cell) {
        super.postBindView(cell);

        ImageLoader.newBuilder(getContext(), mProduct, ShopCarDto.Data.getImage(cell))
                .roundCorner(4)
                .build();

        mTitle.setText(ShopCarDto.Data.getName(cell));
        mParameters.setText(ShopCarDto.Data.getParameters(cell));
        mCount.setText(String.valueOf(ShopCarDto.Data.getCount(cell)));
        mPrice.setText(AppUtils.getString(R.string.price_china_yuan, ShopCarDto.Data.getPrice(cell)));

        // Reset on each bind, so a hidden state left by an earlier edit event does not carry over
        // to the new cell.
        mActionCount.setVisibility(View.VISIBLE);

        // Replaces any listener from an earlier bind; each change sends the new checked state with
        // this cell's count, price and id.
        mCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            sendBusEvent(new CheckedEvent(isChecked, cell));
        });

        cell.setOnClickListener(this, CLICK_ITEM);
        // A long press offers to delete the cart line or to collect its product.
        setOnLongClickListener(v -> {
            // The chosen item index is used as the action, so item 0 matches DELETE and sends the
            // cart line id, while item 1 matches COLLECTION and sends the product id.
            new AlertDialog.Builder(getContext())
                    .setItems(new String[]{"删除", "收藏"}, (dialog, action) -> sendBusEvent(new DeleteOrCollectionEvent(action,
                            action == DeleteOrCollectionEvent.DELETE ? ShopCarDto.Data.getId(cell) : ShopCarDto.Data.getProductId(cell))))
                    .show();
            // Returning true consumes the long press so it is not also handled as a click.
            return true;
        });

        mMinus.setOnClickListener(v -> {
            // The count is read back from the displayed text, which setCount keeps in step with
            // the cell.
            String count = mCount.getText().toString().trim();
            int c = Integer.parseInt(count);
            // The count never goes below 1: at 1 a tap does nothing, while 3 becomes 2.
            if (c <= 1) {
                return;
            }
            c--;
            setCount(cell, c);
        });

        mPlus.setOnClickListener(v -> {
            String count = mCount.getText().toString().trim();
            int c = Integer.parseInt(count);
            // No upper bound is applied here, so 5 simply becomes 6.
            c++;
            setCount(cell, c);
        });
    }

    /**
     * The new count is kept in the cell too, and a checked row is reported again with it, so the
     * selected totals follow the count.
     */
    private void setCount(BaseCell cell, int c) {
        // For a checked row, unchecking and then restoring sends two CheckedEvents, the unchecked
        // one built before "quantity" in the cell extras is updated and the checked one built
        // after, for example around a change from 2 to 3; an unchecked row sends neither, since
        // setChecked(false) changes nothing.
        boolean checked = mCheckBox.isChecked();
        mCheckBox.setChecked(false);
        mCount.setText(String.valueOf(c));
        try {
            // This is the same key ShopCarDto.Data.getCount reads from the cell.
            cell.extras.put("quantity", String.valueOf(c));
        } catch (JSONException ignored) {
        }
        mCheckBox.setChecked(checked);
        // The id must be a decimal integer string, because UpdateCountEvent parses it with
        // Integer.parseInt.
        sendBusEvent(new UpdateCountEvent(c, ShopCarDto.Data.getId(cell)));
    }

    public static class CheckedEvent extends BaseEvent {
        public boolean isChecked;
        public int count;
        /**
         * getPrice returns a boxed Float, which is unboxed into this field.
         */
        public float price;
        public String id;

        /**
         * Count and price are read from the cell's data.
         */
        public CheckedEvent(boolean isChecked, BaseCell cell) {
            this.isChecked = isChecked;
            count = ShopCarDto.Data.getCount(cell);
            id = ShopCarDto.Data.getId(cell);
            price = ShopCarDto.Data.getPrice(cell);
        }
    }

    public static class UpdateCountEvent extends BaseEvent {
        public int count;
        public int id;

        public UpdateCountEvent(int count, String id) {
            this.count = count;
            this.id = Integer.parseInt(id);
        }
    }


    public static class DeleteOrCollectionEvent extends BaseEvent {
        /**
         * These values equal the item positions in the long-press dialog list.
         */
        public final static int DELETE = 0;
        public final static int COLLECTION = 1;
        public int action;
        public int id;

        public DeleteOrCollectionEvent(int action, String id) {
            this.action = action;
            // For COLLECTION this is the product id, and like the cart id it must parse as an int
            // or parseInt throws.
            this.id = Integer.parseInt(id);
        }
    }


}
