/*
 * Stand-in for OnRefreshListener of PTLRecyclerView (com.jimi_wu.ptlrecyclerview), not the real one.
 */
package com.jimi_wu.ptlrecyclerview.PullToRefresh;

public interface OnRefreshListener {

    void onStartRefreshing();
}
