/*
 * Stand-in for SpinnerStyle of SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not the
 * real one: only the style the app's header uses (the header moves with the content).
 */
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate
}
