/*
 * Empty subclass of Umeng's WXCallbackActivity, so all WeChat callback handling is inherited.
 */
package com.obravan.necesstore.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
