/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not the real library: written from this
 * app's callers only. No video is played here:
 * the listener of the player's lock button (there is none here, so it is never called).
 */
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}
