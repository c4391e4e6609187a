/*
 * List cell view for one ordered product line, showing image, name, price, option name and
 * quantity in the layout_order_prodcut layout. It reads the values from the cell through the
 * static getters of CreateOrderDto.Products, the same type whose convert() assigns this view's
 * TYPE.
 */
package com.obravan.necesstore.ui.order_detail;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseRelativeLayout;
import com.obravan.necesstore.ui.order.dto.CreateOrderDto;
import com.obravan.necesstore.utils.ImageLoader;
import com.tmall.wireless.tangram.structure.BaseCell;

public class OrderProduct extends BaseRelativeLayout {

    public static final String TYPE = "OrderProduct";

    public OrderProduct(Context context) {
        super(context);
    }

    public static final int CLICK_EXCHANGE = 11;

    @BindView(R.id.image)
    ImageView mImageView;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.price)
    TextView mPrice;
    @BindView(R.id.option_union_name)
    TextView option_union_name;
    @BindView(R.id.quantity)
    TextView quantity;
    @BindView(R.id.action)
    TextView mAction;




    /**
     * Loads the image through ImageLoader and sets the texts as stored in the cell. The action
     * view is hidden on every bind, so this cell never shows it.
     */
    @Override
    public void postBindView(BaseCell cell) {
        ImageLoader.load(getContext(), mImageView, CreateOrderDto.Products.getImage(cell));
        mName.setText(CreateOrderDto.Products.getName(cell));
        mPrice.setText(CreateOrderDto.Products.getPrice(cell));
        option_union_name.setText(CreateOrderDto.Products.getOptionUnionName(cell));
        quantity.setText(CreateOrderDto.Products.getQuantity(cell));
        mAction.setVisibility(GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_order_prodcut;
    }
}
