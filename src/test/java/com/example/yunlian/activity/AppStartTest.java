/*
 * Checks the launch path the app takes depending on the stored preferences isFirst, VERSONCODE and
 * AGREE_PRIVACY, driving the screens through AppDriver. A first run passes the guide pages, then
 * consent, then the tabs. Stored values of false, 1 and true open MainActivity on the home tab
 * with no consent. A stored VERSONCODE of 0 brings the guide back, and declining consent ends the
 * process with status 0, caught through a SecurityManager.
 */
package com.example.yunlian.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.widget.RadioButton;

import com.example.yunlian.R;
import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;
import com.example.yunlian.utils.PreUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.security.Permission;

import stubserver.StandInServer;

/** The start (splash, first-run guide, privacy consent, permissions, the five tabs). */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class AppStartTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void freshServer() throws Exception {
        // The server is a shared instance, so it is reset before each test.
        StandInServer.shared().reset();
    }

    @Test
    public void firstRunGoesThroughTheGuideAndTheConsentToTheTabs() {
        AppDriver app = new AppDriver();
        assertEquals(GuideActivity.class, app.launch().getClass());
        app.tap("品质好货 轻松购物");
        app.tap("积分兑换 如意豆交易");
        app.tap("立即体验");
        assertEquals(MainActivity.class, app.top().getClass());
        // The guide has already cleared isFirst by the time MainActivity shows.
        assertFalse(PreUtils.getBoolean(context, "isFirst", true));
        app.tap("agree");
        assertTrue(PreUtils.getBoolean(context, "AGREE_PRIVACY", false));
        // Every tab, home last, must become checked when clicked.
        for (int tab : new int[]{R.id.classify, R.id.merchant, R.id.my, R.id.home}) {
            RadioButton button = app.top().findViewById(tab);
            button.performClick();
            assertTrue(button.isChecked());
        }
    }

    @Test
    public void laterRunOpensTheTabsWithoutGuideOrConsent() {
        PreUtils.putBoolean(context, "isFirst", false);
        PreUtils.putInt(context, "VERSONCODE", 1);
        PreUtils.putBoolean(context, "AGREE_PRIVACY", true);
        AppDriver app = new AppDriver();
        assertEquals(MainActivity.class, app.launch().getClass());
        assertEquals(R.id.home, ((android.widget.RadioGroup) app.top().findViewById(R.id.main_rg)).getCheckedRadioButtonId());
        // A "#disagree" entry on the screen would mean the consent dialog is showing.
        assertFalse(app.screen().contains("#disagree"));
    }

    @Test
    public void aNewVersionShowsTheGuideAgain() {
        PreUtils.putBoolean(context, "isFirst", false);
        PreUtils.putInt(context, "VERSONCODE", 0);
        assertEquals(GuideActivity.class, new AppDriver().launch().getClass());
    }

    @Test
    public void decliningTheConsentExits() {
        PreUtils.putBoolean(context, "isFirst", false);
        PreUtils.putInt(context, "VERSONCODE", 1);
        AppDriver app = new AppDriver();
        app.launch();
        SecurityManager before = System.getSecurityManager();
        // Allows every permission, so installing it and running the app are not blocked, but turns
        // System.exit into a SecurityException carrying the status.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            app.tap("disagree");
            // Reached only if the tap returned without calling System.exit.
            fail("the app did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restores the previous manager whatever happens, so later tests can exit normally.
            System.setSecurityManager(before);
        }
        // Declining leaves AGREE_PRIVACY unset, so the default false is read.
        assertFalse(PreUtils.getBoolean(context, "AGREE_PRIVACY", false));
    }
}
