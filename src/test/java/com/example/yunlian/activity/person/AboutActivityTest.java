/*
 * Goes from Mine → settings → about and checks the two agreement pages by the last URL each
 * WebView loaded, read through Robolectric's shadow. It then checks the hotline dialog and the
 * dial intent it starts.
 */
package com.example.yunlian.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.example.yunlian.R;
import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import stubserver.StandInServer;

/** Settings → 关于 opens the privacy policy and the service agreement (from the server) and dials the hotline. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class AboutActivityTest {
    @Test
    public void theAgreementPagesOpenAndTheHotlineIsDialled() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn("13800000001", "123456");
        app.tap("my");
        app.tap("mine_setting_tv");
        app.tap("setting_about");
        app.tap("tv_personal");
        WebView page = app.top().findViewById(R.id.common_webview);
        // The privacy page is loaded from the app's assets, not the server.
        assertEquals("file:///android_asset/personal.html", shadowOf(page).getLastLoadedUrl());
        assertTrue(app.screen().contains("隐私政策"));
        app.back();
        app.tap("tv_service");
        page = app.top().findViewById(R.id.common_webview);
        // The expected URL is built from StandInServer's base URL plus api/Article/detail?id=76,
        // so it matches wherever the server runs.
        assertEquals(StandInServer.shared().url() + "api/Article/detail?id=76", shadowOf(page).getLastLoadedUrl());
        app.back();
        app.tap("about_phone");
        assertTrue(app.screen().contains("0123-4567890"));
        // Confirming 拨号 must put an android.intent.action.DIAL intent in the screen dump.
        app.tap("拨号");
        assertTrue(app.screen().contains("android.intent.action.DIAL"));
    }
}
