/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not the real library: written from this
 * app's callers only. No video is played here:
 * the player view shows a thumbnail area, the title, a back and a full-screen button; starting
 * playback only reports onPlayError to the callback. There is no decoder, no full-window player,
 * no gestures and no lock button; pause, resume and release have nothing to act on.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public class GSYVideoPlayer extends FrameLayout {
    private final FrameLayout thumbContainer;
    private final TextView titleTextView;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private View thumbImageView;
    private GSYSampleCallBack videoAllCallBack;
    private String url;

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(backButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        titleTextView = new TextView(context);
        titleTextView.setTextColor(0xffffffff);
        LayoutParams titleParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        titleParams.leftMargin = (int) (48 * getResources().getDisplayMetrics().density);
        addView(titleTextView, titleParams);
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        addView(fullscreenButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    /** Keeps the URL for the callback and shows the title; nothing is loaded. */
    public void setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        titleTextView.setText(title);
    }

    /** No video can be played here: tells the callback through onPlayError. */
    public void startPlayLogic() {
        if (videoAllCallBack != null) {
            videoAllCallBack.onPlayError(url);
        }
    }

    public void setVideoAllCallBack(GSYSampleCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    public void setThumbImageView(View thumbImageView) {
        thumbContainer.removeAllViews();
        if (thumbImageView.getParent() != null) {
            ((ViewGroup) thumbImageView.getParent()).removeView(thumbImageView);
        }
        thumbContainer.addView(thumbImageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.thumbImageView = thumbImageView;
    }

    public View getThumbImageView() {
        return thumbImageView;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /** There is no full-window player here; this does nothing. */
    public void startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
    }

    /** Always null: no full-window player is ever made. */
    public GSYVideoPlayer getFullWindowPlayer() {
        return null;
    }

    public void onVideoResume() {
    }

    public void onVideoPause() {
    }

    public void release() {
    }
}
