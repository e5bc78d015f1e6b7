/*
 * Checks the version prompt shown at launch against the server's version record. Before each test,
 * laterRun resets the shop and writes the preferences the launch reads. Each test then launches
 * through AppDriver and looks for the dialog's confirm button in the screen dump. The second test
 * first lowers the server's version_code to the stored one.
 */
package com.example.yunlian.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;
import com.example.yunlian.utils.PreUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StandInServer;

/** The update check at start and the download it offers. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class UpdateCheckTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void laterRun() throws Exception {
        // Resetting first keeps a version_code changed by an earlier test from carrying over. The
        // stored VERSONCODE of 1 is the local version that the server record is compared with.
        StandInServer.shared().reset();
        PreUtils.putBoolean(context, "isFirst", false);
        PreUtils.putInt(context, "VERSONCODE", 1);
        PreUtils.putBoolean(context, "AGREE_PRIVACY", true);
    }

    @Test
    public void aHigherServerVersionOffersTheDownloadWhichIsCheckedBeforeInstalling() {
        AppDriver app = new AppDriver();
        app.launch();
        assertTrue(app.screen().contains("#version_dialog_make_sure"));
        app.tap("version_dialog_make_sure");
        // The server's file is not this app's signed build, so it is refused, not installed.
        assertTrue(app.waitForToast("下载新版本失败", 15000));
        app.settle();
        assertFalse(app.screen().contains("正在下载更新"));
    }

    @Test
    public void theSameVersionShowsNoDialog() throws Exception {
        // Setting the server's version_code to 1 makes it equal to the stored VERSONCODE, the case
        // where no dialog is expected. It must be done before launch, since the check runs at
        // start.
        StandInServer.shared().shop.data.getAsJsonObject("version").addProperty("version_code", 1);
        AppDriver app = new AppDriver();
        app.launch();
        assertFalse(app.screen().contains("#version_dialog_make_sure"));
    }
}
