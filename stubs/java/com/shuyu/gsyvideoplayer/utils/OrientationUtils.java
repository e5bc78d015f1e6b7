/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not the real library: written from this
 * app's callers only. No video is played here:
 * the orientation helper never turns the screen, as the player has no full-screen mode; it only
 * keeps whether it is enabled.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class OrientationUtils {
    private boolean enable;

    public OrientationUtils(Activity activity, GSYVideoPlayer player) {
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void backToProtVideo() {
    }

    public void resolveByClick() {
    }

    public void releaseListener() {
    }
}
