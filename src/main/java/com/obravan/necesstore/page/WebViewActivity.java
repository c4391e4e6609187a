/*
 * Shows a page in a WebView from intent extras: KEY_TITLE sets the toolbar title, and KEY_CONTENT
 * is loaded as a URL or as HTML depending on KEY_CONTENT_TYPE. Back steps through the web history
 * before leaving the page, and the view is destroyed with the activity.
 */
package com.obravan.necesstore.page;

import android.os.Bundle;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.SetToolBar;
import com.obravan.necesstore.base.activity.BaseCommonActivity;
import com.obravan.necesstore.widget.actionbar.ToolBarStyle;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 网页: KEY_CONTENT_TYPE 为 CONTENT_URL 时 KEY_CONTENT 是地址, 否则是 html 内容.
 */
@ContentView(layoutId = R.layout.activity_web_view)
@SetToolBar(style = ToolBarStyle.BACK_TITLE)
public class WebViewActivity extends BaseCommonActivity {

    public static final String KEY_CONTENT_TYPE = "KEY_CONTENT_TYPE";
    public static final String KEY_TITLE = "KEY_TITLE";
    public static final String KEY_CONTENT = "KEY_CONTENT";
    /**
     * Any other KEY_CONTENT_TYPE value, or none, decides how KEY_CONTENT is loaded.
     */
    public static final String CONTENT_URL = "CONTENT_URL";

    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String contentType = getIntent().getStringExtra(KEY_CONTENT_TYPE);
        String title = getIntent().getStringExtra(KEY_TITLE);
        String content = getIntent().getStringExtra(KEY_CONTENT);
        // A missing title extra passes null here.
        setTitle(title);

        mWebView = findViewById(R.id.web_view);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // A plain client keeps link navigation inside this view.
        mWebView.setWebViewClient(new WebViewClient());
        // With no content the page stays blank.
        if (content == null) {
            return;
        }
        // A missing type counts as a URL; e.g. type "HTML" with "<p>hi</p>" goes to
        // loadDataWithBaseURL instead.
        if (contentType == null || CONTENT_URL.equals(contentType)) {
            mWebView.loadUrl(content);
        } else {
            // No base URL and no history URL are given.
            mWebView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
    }

    @Override
    public void onBackPressed() {
        // Walks back through the page history before closing the activity.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
            // Nulled so onBackPressed skips a destroyed view.
            mWebView = null;
        }
        super.onDestroy();
    }
}
