/*
 * Covers two Settings → 通用 scenarios. In the first, a 3 MB file in the app's cache dir must show
 * as a size in MB and be deleted by clearing the cache. In the second, a confirmed update download
 * must fail and its progress dialog must close.
 */
package com.example.yunlian.activity.person;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

/** Settings → 通用 shows the cache size and clears the cache. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class GeneralActivityTest {
    @Test
    public void clearingTheCacheEmptiesIt() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn("13800000001", "123456");
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pictures.tmp");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 3 × 1024 × 1024 = 3 145 728 zero bytes, written so the cache holds a size measured
            // in MB.
            out.write(new byte[3 * 1024 * 1024]);
        }
        app.tap("my");
        app.tap("mine_setting_tv");
        app.tap("setting_general");
        // The quote after MB means some shown text ends in MB.
        assertTrue(app.screen().contains("MB\""));
        app.tap("general_clear_cache");
        app.tap("dialog_cache_makesure");
        // After confirming, a text must read exactly 无缓存, and the file must be gone from disk.
        assertTrue(app.screen().contains("\"无缓存\""));
        assertFalse(cached.exists());
    }

    @Test
    public void aRefusedUpdateDownloadClosesItsProgress() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn("13800000001", "123456");
        app.tap("my");
        app.tap("mine_setting_tv");
        app.tap("setting_general");
        // The server's update is not this app's signed build, so the download is refused.
        app.tap("general_version_number");
        app.tap("version_dialog_make_sure");
        // Waits up to 15 000 ms for the failure toast.
        assertTrue(app.waitForToast("下载新版本失败", 15000));
        // settle lets the progress dialog close before the screen is read.
        app.settle();
        assertFalse(app.screen().contains("正在下载更新"));
    }
}
