/*
 * Wraps a float ValueAnimator. setValueAnimator must be called before startAnimator. The listener
 * setters may come before or after it, because the callbacks read the fields only when they fire.
 * Each frame passes the current value to the update listener, and the end passes the animator to
 * the end listener.
 */
package com.example.yunlian.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/**
 * Runs a float ValueAnimator and reports each value and the end to the listeners set on it.
 */
public class AnimUtil {

    private ValueAnimator valueAnimator;
    private UpdateListener updateListener;
    private EndListener endListener;

    public interface UpdateListener {
        void progress(float progress);
    }

    public interface EndListener {
        void endUpdate(Animator animator);
    }

    /**
     * Animates from start to end over duration milliseconds.
     */
    public void setValueAnimator(float start, float end, long duration) {
        // Each call replaces the animator with a new one.
        valueAnimator = ValueAnimator.ofFloat(start, end);
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (updateListener != null) {
                    // ofFloat produces Float animated values, so this cast holds.
                    updateListener.progress((Float) animation.getAnimatedValue());
                }
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (endListener != null) {
                    endListener.endUpdate(animation);
                }
            }
        });
    }

    public void addUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    public void addEndListner(EndListener endListener) {
        this.endListener = endListener;
    }

    public void startAnimator() {
        // Without a prior setValueAnimator call, nothing starts.
        if (valueAnimator != null) {
            valueAnimator.start();
        }
    }
}
