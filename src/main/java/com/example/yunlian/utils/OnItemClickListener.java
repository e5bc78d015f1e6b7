/*
 * Callback for item taps and long presses, given the parent, item view, item data and position.
 */
package com.example.yunlian.utils;

import android.view.View;
import android.view.ViewGroup;

public interface OnItemClickListener<T> {
    void onItemClick(ViewGroup parent, View view, T t, int position);
    boolean onItemLongClick(ViewGroup parent, View view, T t, int position);
}
