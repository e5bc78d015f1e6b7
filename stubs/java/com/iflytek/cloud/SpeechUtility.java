/*
 * Stand-in for the iFlytek MSC SDK (com.iflytek.cloud), not the real library: written from this
 * app's callers only. The speech service cannot be had here; createUtility sets nothing up.
 */
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {

    public static void createUtility(Context context, String params) {
    }
}
