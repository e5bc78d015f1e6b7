/*
 * Stand-in for OnLoadListener of PTLRecyclerView (com.jimi_wu.ptlrecyclerview), not the real one:
 * skip is the number of items the adapter already holds.
 */
package com.jimi_wu.ptlrecyclerview.PullToLoad;

public interface OnLoadListener {

    void onStartLoading(int skip);
}
