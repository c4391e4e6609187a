/*
 * A list cell that lets the user choose return or exchange and set a quantity with minus and plus
 * buttons. postBindView reads the maximum quantity from the cell and starts the counter at that
 * maximum. The buttons keep the count between mMinCount and mMaxCount and show a toast when a
 * limit is hit. After each change, a change of the return choice, and each bind, an Event with the
 * current count and type is sent on the bus.
 */
package com.obravan.necesstore.ui.create_exchange;

import android.content.Context;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.ui.exchange.dto.ExchangeDto;
import com.obravan.necesstore.utils.AppUtils;
import com.obravan.necesstore.utils.TextUtils;
import com.tmall.wireless.tangram.structure.BaseCell;

public class CreateExchangeAction extends BaseLinearLayout {

    public static final String TYPE = "CreateExchangeAction";

    public static class Event {

        public int count;

        public String exchangeType;

        /**
         * Maps the choice to the type code: a return gives "1", an exchange gives "2".
         */
        public Event(int count, boolean isReturn) {
            this.count = count;
            exchangeType = isReturn ? "1" : "2";
        }
    }

    @BindView(R.id.sales_return)
    RadioButton mReturn;

    @BindView(R.id.sales_exchange)
    RadioButton mExchange;

    @BindView(R.id.minus)
    TextView mMinus;

    @BindView(R.id.count)
    TextView mCount;

    @BindView(R.id.plus)
    TextView mPlus;

    /**
     * Stays at 1 until postBindView replaces it with the cell's maximum. mMinCount is never
     * changed, so the lower bound stays 1.
     */
    private int mMaxCount = 1;
    private int mMinCount = 1;
    private int mCurrentCount = 1;
    private boolean isReturn = true;

    public CreateExchangeAction(Context context) {
        super(context);
        // The bound views are used here, so they must already be bound by the time the super
        // constructor returns.
        TextUtils.resetDrawableSize(mReturn, 0, R.drawable.selector_red_circle, 20);
        TextUtils.resetDrawableSize(mExchange, 0, R.drawable.selector_red_circle, 20);

        mMinus.setOnClickListener(view -> {
            // The bound is checked against the displayed text, which falls back to 1 if it does
            // not parse. For example, with min 1 and "1" shown, a tap shows a toast and nothing is
            // sent.
            if (getCurrentCount() <= mMinCount) {
                showToast("商品数量不能小于 " + mMinCount);
                return;
            }
            // The pre-decrement updates mCurrentCount before it is displayed, so the field and the
            // text stay in step.
            mCount.setText(String.valueOf(--mCurrentCount));
            sendUpdateEvent();
        });

        mPlus.setOnClickListener(view -> {
            // For example, with a maximum of 3 and "3" shown, a tap on plus shows a toast and the
            // count does not change.
            if (getCurrentCount() >= mMaxCount) {
                showToast("商品数量不能大于 " + mMaxCount);
                return;
            }
            mCount.setText(String.valueOf(++mCurrentCount));
            sendUpdateEvent();
        });

        // Only the return button has a listener. isReturn follows its checked state, so unchecking
        // it sends an Event with exchangeType "2".
        mReturn.setOnCheckedChangeListener((button, b) -> {
            isReturn = b;
            sendUpdateEvent();
        });
    }

    private void sendUpdateEvent() {
        sendBusEvent(new Event(mCurrentCount, isReturn));
    }

    private int getCurrentCount() {
        return AppUtils.safeParseInteger(mCount.getText().toString(), 1);
    }

    @Override
    public void postBindView(BaseCell cell) {
        super.postBindView(cell);
        mMaxCount = ExchangeDto.ActionVo.getMaxCount(cell);
        // Starts at the full quantity. A maximum of 3 shows "3" and sends Event(3, true) while
        // return is still selected.
        mCurrentCount = mMaxCount;
        mCount.setText(mCurrentCount + "");
        sendUpdateEvent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_create_exchange;
    }

}
