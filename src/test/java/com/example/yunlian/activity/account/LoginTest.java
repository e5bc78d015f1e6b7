package com.example.yunlian.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;
import com.example.yunlian.utils.PreUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 3: logging in with phone and password. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class LoginTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theRightPasswordSignsInAndKeepsTheUser() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn("13800000001", "123456");
        assertTrue(PreUtils.getBoolean(context, "login", false));
        assertEquals("13800000001", ((com.example.yunlian.bean.UserInfo) PreUtils.getUserFromShare(context)).getData().getUsers_info().getMobile_phone());
        assertEquals("MainActivity", app.top().getClass().getSimpleName());
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn("13800000001", "654321");
        assertFalse(PreUtils.getBoolean(context, "login", false));
        assertTrue(app.newToasts().contains("账号或密码错误"));
    }
}
