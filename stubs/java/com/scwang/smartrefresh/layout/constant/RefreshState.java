/*
 * Stand-in for RefreshState of SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not the
 * real one: only the states the app's header handles.
 */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    Refreshing
}
