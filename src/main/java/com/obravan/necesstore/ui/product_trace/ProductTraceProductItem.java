/*
 * A Tangram cell view for a ProductBean entry: it loads the "image" value into an ImageView
 * through ImageLoader and shows name, category path, created time and price as text. Its TYPE
 * string is what ProductBean.convert writes into the bean's type field.
 */
package com.obravan.necesstore.ui.product_trace;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.utils.ImageLoader;
import com.tmall.wireless.tangram.structure.BaseCell;

public class ProductTraceProductItem extends BaseLinearLayout {
    public static final String TYPE = "ProductTraceProductItem";

    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.cateTv)
    TextView cateTv;
    @BindView(R.id.timeTv)
    TextView timeTv;

    public ProductTraceProductItem(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_product_trace_product;
    }

    @Override
    public void postBindView(BaseCell cell) {
        ImageLoader.load(getContext(), image, TraceDto.Data.ProductBean.getImage(cell));
        name.setText(TraceDto.Data.ProductBean.getName(cell));
        cateTv.setText(TraceDto.Data.ProductBean.getCate(cell));
        timeTv.setText(TraceDto.Data.ProductBean.getTime(cell));
        // The price gets a ¥ sign in front and no other formatting, so "12.50" shows as "¥12.50".
        price.setText("¥" + TraceDto.Data.ProductBean.getPrice(cell));
    }
}
