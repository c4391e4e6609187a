// Stand-in for Umeng share (com.umeng.socialize), not served by any registry: the WeChat callback screen; with no
// WeChat sign-in there is nothing to handle, so it finishes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
