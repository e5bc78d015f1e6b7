/*
 * Stand-in for OnRefreshListener of SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not
 * the real one.
 */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {

    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
