/*
 * Stand-in for DefaultRefreshHeaderCreator of SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout),
 * not the real one: makes the header for a layout (a lambda in BaseApplication).
 */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

import androidx.annotation.NonNull;

public interface DefaultRefreshHeaderCreator {

    @NonNull
    RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout);
}
