/*
 * Renders one after-sale product row in a Tangram list. postBindView reads the row's fields from
 * the cell through the ManageExchangeDto.Data getters, then fills the image, name, price and
 * option text and registers click codes with the cell. The view_type value drives two things
 * together: whether the apply button shows, and which code a tap on the whole row sends.
 */
package com.obravan.necesstore.ui.manage_exchange;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.ui.manage_exchange.dto.ManageExchangeDto;
import com.obravan.necesstore.utils.ImageLoader;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.Objects;

public class ManageExchangeItem extends BaseLinearLayout {
    /**
     * The three values match those in ManageExchangeItem2, so a click code alone does not tell
     * which row kind was tapped.
     */
    public static final int CLICK_EXCHANGE = 11;
    public static final int CLICK_ORDER_DETAIL = 12;
    public static final int CLICK_EXCHANGE_DETAIL = 13;

    public ManageExchangeItem(Context context) {
        super(context);
    }

    /**
     * This is the type key that ManageExchangeDto.Data.convert assigns when view_type is exactly
     * "1".
     */
    public static final String TYPE = "ManageExchangeItem";

    @BindView(R.id.image)
    ImageView mImageView;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.parameters)
    TextView mParameters;
    @BindView(R.id.price)
    TextView mPrice;
    //申请按钮
    @BindView(R.id.exchange)
    TextView mExchangeBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.item_manage_exchange;
    }

    @Override
    public void postBindView(BaseCell cell) {
        super.postBindView(cell);
        ImageLoader.newBuilder(getContext(), mImageView, ManageExchangeDto.Data.getImage(cell))
                .roundCorner(4)
                .build();
        mName.setText(ManageExchangeDto.Data.getName(cell));
        // The price is prefixed with the yuan sign, so price "12.50" shows as "￥12.50"; a null
        // price prints as "￥null".
        mPrice.setText(String.format("￥%s", ManageExchangeDto.Data.getPrice(cell)));
        mParameters.setText(ManageExchangeDto.Data.getParameters(cell));
        String viewType = ManageExchangeDto.Data.getViewType(cell);
        // Objects.equals treats a null view_type as not "1", so the button is GONE and a row tap
        // sends CLICK_EXCHANGE_DETAIL. The button listener is registered even when the button is
        // hidden, but a GONE view gets no taps.
        mExchangeBtn.setVisibility(Objects.equals(viewType, "1") ? VISIBLE : GONE);
        cell.setOnClickListener(mExchangeBtn, CLICK_EXCHANGE);
        cell.setOnClickListener(this, Objects.equals("1", viewType) ? CLICK_ORDER_DETAIL : CLICK_EXCHANGE_DETAIL);
    }
}
