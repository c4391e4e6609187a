/*
 * Shows a product's description in a WebView inside a Tangram cell. On each bind it reads the html
 * string from the cell. A value starting with an http or https scheme is loaded as a page;
 * anything else is rendered as inline HTML.
 */
package com.obravan.necesstore.ui.product.product;

import android.content.Context;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.ui.product.product.dto.ProductDto;
import com.tencent.smtt.sdk.WebView;
import com.tmall.wireless.tangram.structure.BaseCell;

/**
 * 图文详情: 商品 description 的 html
 */
public class ProductDetail extends BaseLinearLayout {

    /**
     * This field is filled by ButterKnife binding and stays null until that binding has run.
     */
    @BindView(R.id.web_view)
    WebView mWebView;

    public ProductDetail(Context context) {
        super(context);
    }

    @Override
    public void postBindView(BaseCell cell) {
        super.postBindView(cell);
        String html = ProductDto.HtmlVO.getHtml(cell);
        if (html.startsWith("http://") || html.startsWith("https://")) {
            mWebView.loadUrl(html);
        } else {
            // With a null base URL, relative links and image paths inside the fragment have
            // nothing to resolve against.
            mWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_product_detail;
    }
}
