/*
 * Follows the privacy link on the splash consent text: finds the first clickable span, checks that
 * it covers the privacy policy title, clicks it, and checks that the web page screen shows its
 * title and loads the expected url.
 */
package com.obravan.necesstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.obravan.necesstore.page.WebViewActivity;
import com.obravan.necesstore.page.splash.SplashActivity;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;

/** Job: read a web page, from the consent screen's privacy link. */
public class ReadWebPageTest extends AppTest {

    @Test
    public void privacyLinkOpensTheWebPageWithItsTitleAndUrl() {
        SplashActivity splash = launch(SplashActivity.class);
        TextView content = splash.findViewById(R.id.privacyProtectionContent);
        // The consent text is shown only once the splash screen brings up its consent view, so the
        // test waits for it.
        waitFor(content::isShown);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // links[0] is the first clickable span in the text; with no span this throws
        // ArrayIndexOutOfBoundsException.
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        links[0].onClick(content);

        WebViewActivity page = startedActivity(WebViewActivity.class);
        assertTrue(visibleTexts(page.getWindow().getDecorView()).contains("我家用品隐私政策"));
        WebView webView = page.findViewById(R.id.web_view);
        assertEquals("http://app.shop.example/html/legal.html", webView.getUrl());
    }
}
