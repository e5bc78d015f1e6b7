/*
 * Stand-in for the JPush SDK (cn.jpush.android.api), not the real library: written from this
 * app's callers only. There is no push service here: init does nothing and no device is ever
 * registered, so getRegistrationID returns "" (as the SDK does before registration). No network.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void init(Context context) {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }
}
