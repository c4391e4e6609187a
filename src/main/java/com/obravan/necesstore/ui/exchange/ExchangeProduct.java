/*
 * Product row in an exchange view. On bind, it loads the product image with rounded corners and
 * fills name, price and quantity from ExchangeDto2.Data.OrderProductBean values on the cell,
 * emptying the parameters line.
 */
package com.obravan.necesstore.ui.exchange;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.ui.exchange.dto.ExchangeDto2;
import com.obravan.necesstore.utils.ImageLoader;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.Locale;

public class ExchangeProduct extends BaseLinearLayout {
    public static final String TYPE = "ExchangeProduct";
    @BindView(R.id.image)
    ImageView mImageView;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.price)
    TextView mPrice;
    @BindView(R.id.buyCount)
    TextView mCount;
    @BindView(R.id.parameters)
    TextView mParameters;
    public ExchangeProduct(Context context) {
        super(context);
    }

    @Override
    public void postBindView(BaseCell cell) {
        super.postBindView(cell);
        ImageLoader.newBuilder(getContext(), mImageView, ExchangeDto2.Data.OrderProductBean.getImage(cell)).roundCorner(4).build();
        mName.setText(ExchangeDto2.Data.OrderProductBean.getName(cell));
        // %s prints whatever getPrice returns after a yen sign, so a price of 12.50 shows as
        // ￥12.50; no rounding happens here.
        mPrice.setText(String.format(Locale.CHINA ,"￥%s",ExchangeDto2.Data.OrderProductBean.getPrice(cell)));
        // Set to empty on every bind so no text from an earlier bind stays.
        mParameters.setText("");
        // A count of 3 shows as x3.
        mCount.setText(String.format(Locale.CHINA,"x%s",ExchangeDto2.Data.OrderProductBean.getCount(cell)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_exchange_product;
    }
}
