/*
 * Stand-in for the UMeng Share SDK's WeChat callback screen (com.umeng.weixin.callback), not the
 * real library: written from this app's callers only. A plain Activity; it handles no WeChat share
 * result itself (subclasses handle the WeChat SDK callbacks they register for).
 */
package com.umeng.weixin.callback;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
