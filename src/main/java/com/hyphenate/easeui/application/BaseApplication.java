/*
 * An Application subclass whose onCreate only calls the base implementation.
 */
package com.hyphenate.easeui.application;

import android.app.Application;

public class BaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
