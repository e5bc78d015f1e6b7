/*
 * Stand-in for the UMeng Share SDK (com.umeng.socialize), not the real library: written from this
 * app's callers only. No share service can be had here, so nothing is ever shared:
 * ShareAction reports every share() through onError.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
