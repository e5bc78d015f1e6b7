/*
 * change logs user 1 in with 123456, opens the login-password screen from Settings, types the
 * given old password and 654321 twice, and submits. The two tests differ only in the old password,
 * and each checks the toast and the password stored on the server.
 */
package com.example.yunlian.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import stubserver.StandInServer;

/** Changing the login password from Settings. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class LoginPasswordActivityTest {
    private AppDriver change(String old) throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn("13800000001", "123456");
        app.tap("my");
        app.tap("mine_setting_tv");
        app.tap("setting_login_password_linear");
        app.type("login_passwoed_original", old);
        app.type("login_passwoed_new", "654321");
        app.type("login_passwoed_again", "654321");
        app.tap("login_password_makesure");
        return app;
    }

    @Test
    public void theNewPasswordReplacesTheOld() throws Exception {
        // The old password matches the one used to log in, so the change goes through.
        AppDriver app = change("123456");
        assertTrue(app.newToasts().contains("修改成功"));
        assertEquals("654321", StandInServer.shared().shop.find("users", "user_id", "1").get("password").getAsString());
    }

    @Test
    public void aWrongOldPasswordIsRefused() throws Exception {
        AppDriver app = change("111111");
        assertTrue(app.newToasts().contains("原密码错误"));
        // A refused change must leave 123456 on the server.
        assertEquals("123456", StandInServer.shared().shop.find("users", "user_id", "1").get("password").getAsString());
    }
}
