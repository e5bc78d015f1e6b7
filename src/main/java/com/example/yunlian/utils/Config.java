package com.example.yunlian.utils;

import android.content.res.Resources;
import android.os.Environment;

/**
 * App-wide settings.
 */
public class Config {

    /**
     * Screen width in pixels.
     */
    public static final int SCREEN_WIDTH = Resources.getSystem().getDisplayMetrics().widthPixels;

    /**
     * Directory for photos taken with the camera; file names are appended to it.
     */
    public static final String PHOTO_PATH = Environment.getExternalStorageDirectory().getPath() + "/yunlian/";

    /**
     * The one place that reads the server setting: the system property "yunlian.server" (e.g.
     * "http://127.0.0.1:8080/") replaces every base address of the app (NetUtil.url and the two
     * Retrofit clients). When it is not set, the given address, the code's own host, stays.
     */
    public static String server(String ownAddress) {
        return System.getProperty("yunlian.server", ownAddress);
    }
}
