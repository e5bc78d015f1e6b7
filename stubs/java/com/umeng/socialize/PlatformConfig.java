/*
 * Stand-in for the UMeng Share SDK (com.umeng.socialize), not the real library: written from this
 * app's callers only. No share service can be had here, so nothing is ever shared:
 * the platform keys are accepted and not kept.
 */
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
    }

    public static void setQQZone(String appId, String appKey) {
    }
}
