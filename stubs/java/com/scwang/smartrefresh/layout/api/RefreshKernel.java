/*
 * Stand-in for RefreshKernel of SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not the
 * real one: only a type handed to RefreshHeader.onInitialized; it has no members here.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}
