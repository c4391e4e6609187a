/*
 * Price, title, sales and policy block of a product page, filled from a Tangram cell through
 * ProductDto.Product readers. postBindView splits the price at the decimal point into two text
 * views and hides the shipping text when it is empty. It registers the share and like areas as
 * click regions with codes 11 and 12. As an EventBus subscriber, it replaces the like count when
 * ProductFragment posts UpdateZanCount.
 */
package com.obravan.necesstore.ui.product.product;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.EnableEventBus;
import com.obravan.necesstore.page.product.product.ProductFragment;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.ui.product.product.dto.ProductDto;
import com.obravan.necesstore.utils.AppUtils;
import com.tmall.wireless.tangram.structure.BaseCell;

import org.greenrobot.eventbus.Subscribe;

@EnableEventBus
public class ProductInfo extends BaseLinearLayout {
    public static final String TYPE = "ProductInfo";
    public static final int CLICK_SHARE = 11;
    public static final int CLICK_ZAN = 12;

    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.price_decimals)
    TextView price_decimals;
    @BindView(R.id.shipping_content)
    TextView shipping_content;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.sale_cnt)
    TextView sale_cnt;
    @BindView(R.id.evaluate_good_per)
    TextView evaluate_good_per;
    @BindView(R.id.recommend_content)
    TextView recommend_content;
    @BindView(R.id.return_content)
    TextView return_content;
    // looked up, not bound: the committed view binding has no such views
    private final View share = findViewById(R.id.share);
    private final View zan = findViewById(R.id.zan);
    private final TextView zan_count = findViewById(R.id.zan_count);


    public ProductInfo(Context context) {
        super(context);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.product_basic_info;
    }

    @Subscribe
    public void onReceiveZanCount(ProductFragment.UpdateZanCount event) {
        // Replaces the like count with the event's value; the next postBindView resets it from
        // cell data.
        zan_count.setText(event.zan_cnt);
    }

    @Override
    public void postBindView(BaseCell cell) {
        super.postBindView(cell);
        String price1 = ProductDto.Product.getPrice(cell);
        // For example, "29.90" splits into "29" and ".90". A price with no dot leaves both price
        // views unchanged. The dot is escaped because split takes a regex.
        if (AppUtils.isNotNull(price1) && price1.contains(".")) {
            String[] prices = price1.split("\\.");
            price.setText(prices[0]);
            price_decimals.setText("." + prices[1]);
        }
        // INVISIBLE keeps the shipping line's space in the layout instead of collapsing it.
        if(!TextUtils.isEmpty( ProductDto.Product.getShippingContent(cell))){
            shipping_content.setText(ProductDto.Product.getShippingContent(cell));
        }else{
            shipping_content.setVisibility(View.INVISIBLE);
        }

        name.setText(ProductDto.Product.getName(cell));
        sale_cnt.setText(ProductDto.Product.getSaleCnt(cell));
        evaluate_good_per.setText(ProductDto.Product.getEvaluateGoodPer(cell));
        recommend_content.setText(ProductDto.Product.getRecommendContent(cell));
        return_content.setText(ProductDto.Product.getReturnContent(cell));
        zan_count.setText(ProductDto.Product.getZanCount(cell));
        // Codes 11 and 12 let the cell's click handler tell a share tap from a like tap.
        cell.setOnClickListener(share, CLICK_SHARE);
        cell.setOnClickListener(zan, CLICK_ZAN);


    }
}
