/*
 * Stand-in for internal.Utils of the Android-PullToRefresh library fork
 * (com.handmark.pulltorefresh.library), not the real one: only the empty-string test the app calls.
 */
package com.handmark.pulltorefresh.library.internal;

public class Utils {

    public static boolean isStringEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
