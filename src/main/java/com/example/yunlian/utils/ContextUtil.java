package com.example.yunlian.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

/**
 * Context-based helpers for inflating layouts and showing toasts.
 */
public class ContextUtil {

    /**
     * Inflates the layout; with a non-null root the layout is added to it and the root is
     * returned, as View.inflate does.
     */
    public static View inflate(Context context, int resource, ViewGroup root) {
        return View.inflate(context, resource, root);
    }

    /**
     * Shows the message as a toast on the given context for the given Toast duration.
     */
    public static void displayByselfToast(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }
}
