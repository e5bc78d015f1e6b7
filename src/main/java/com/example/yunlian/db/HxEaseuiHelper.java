package com.example.yunlian.db;

import android.content.Context;

/**
 * Holder for the Hyphenate (EaseUI) chat setup. The Hyphenate SDK is not part of this build, so
 * init only keeps the application context; no chat connection is made.
 */
public class HxEaseuiHelper {

    private static HxEaseuiHelper instance;
    private Context appContext;

    public static synchronized HxEaseuiHelper getInstance() {
        if (instance == null) {
            instance = new HxEaseuiHelper();
        }
        return instance;
    }

    public void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
