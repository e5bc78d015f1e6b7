/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not the real library: written from this
 * app's callers only. No video is played here:
 * the player's callback with empty methods for subclasses to override; only onPlayError is
 * ever called.
 */
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {

    public void onPrepared(String url, Object... objects) {
    }

    public void onQuitFullscreen(String url, Object... objects) {
    }

    public void onPlayError(String url, Object... objects) {
    }
}
