/*
 * Stand-in for the UMeng Share SDK (com.umeng.socialize), not the real library: written from this
 * app's callers only. No share service can be had here, so nothing is ever shared:
 * the platforms the app names.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, SINA
}
