/*
 * Stand-in for internal.Utils of the Android-PullToRefresh library fork
 * (com.handmark.pulltorefresh.library), not the real one: only the emptiness test the app calls,
 * which it gives a list.
 */
package com.handmark.pulltorefresh.library.internal;

import java.util.List;

public class Utils {

    public static boolean isStringEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
