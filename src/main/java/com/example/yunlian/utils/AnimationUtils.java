package com.example.yunlian.utils;

import android.view.View;

/**
 * View animations.
 */
public class AnimationUtils {

    /**
     * Turns the view to 45 degrees when open is true, and back to 0 when it is false.
     */
    public static void post45Animation(boolean open, View view) {
        view.animate().rotation(open ? 45f : 0f).setDuration(200).start();
    }
}
