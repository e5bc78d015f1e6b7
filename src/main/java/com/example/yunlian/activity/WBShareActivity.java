/*
 * Inherits the Umeng Weibo share callback activity unchanged.
 */
package com.example.yunlian.activity;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
}
