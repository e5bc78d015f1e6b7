/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not the real library: written from this
 * app's callers only. No video is played here:
 * as no full-window player is ever shown, backFromWindowFull has nothing to leave and returns
 * false.
 */
package com.shuyu.gsyvideoplayer;

import android.content.Context;

public class GSYVideoManager {

    public static boolean backFromWindowFull(Context context) {
        return false;
    }
}
