/*
 * Stand-in for the UMeng Share SDK (com.umeng.socialize), not the real library: written from this
 * app's callers only. No share service can be had here, so nothing is ever shared:
 * an image to share, from a URL/path or a resource id; it is not kept, loaded or compressed.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public enum CompressStyle {
        SCALE
    }

    public CompressStyle compressStyle;

    public UMImage(Context context, String url) {
    }

    public UMImage(Context context, int resId) {
    }
}
