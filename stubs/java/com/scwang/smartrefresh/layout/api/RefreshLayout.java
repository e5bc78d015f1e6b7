/*
 * Stand-in for RefreshLayout of SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not the
 * real one: the layout as its header creator and listeners see it.
 */
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.ColorRes;

public interface RefreshLayout {

    RefreshLayout setPrimaryColorsId(@ColorRes int... primaryColorId);
}
