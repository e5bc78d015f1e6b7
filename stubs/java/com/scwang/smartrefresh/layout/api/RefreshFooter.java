/*
 * Stand-in for RefreshFooter of SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not the
 * real one: a footer is only its view here.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

public interface RefreshFooter {

    @NonNull
    View getView();
}
