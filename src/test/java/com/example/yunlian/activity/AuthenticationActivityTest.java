/*
 * Checks real-name verification for the user logged in as 13800000002: openForm reaches the form
 * from Settings, types a name and ID number, and goes on to the SMS code. The right code, read
 * back from the shop's last SMS, brings a success toast and the status "已认证". It also stores
 * is_validated "1" and the ID number in user 2's record. A wrong code brings an error toast and
 * leaves is_validated at "0".
 */
package com.example.yunlian.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import stubserver.Shop;
import stubserver.StandInServer;

/** Verifying the real name (typed name and ID number, SMS code) from Settings. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class AuthenticationActivityTest {
    /**
     * Asserts the user starts unverified, so each test begins from "未认证".
     */
    private AppDriver openForm() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn("13800000002", "123456");
        app.tap("my");
        app.tap("mine_setting_tv");
        assertTrue(app.screen().contains("未认证"));
        app.tap("setting_authentication");
        // The ID card reader has no service here: its failure is shown and dismissed; the fields are typed.
        app.tap("确定");
        app.type("card_user_name", "李四");
        app.type("card_number", "61010219920202123X");
        app.tap("authentication_next_btn");
        return app;
    }

    @Test
    public void theRightCodeVerifiesTheUser() throws Exception {
        AppDriver app = openForm();
        Shop shop = StandInServer.shared().shop;
        // Types the last code the shop holds for this phone, with the same second argument "4"
        // used in both tests.
        app.type("dialog_getcode_code", shop.lastSms("13800000002", "4"));
        assertTrue(app.waitForToast("实名认证成功", 5000));
        assertTrue(app.screen().contains("已认证"));
        JsonObject user = shop.find("users", "user_id", "2");
        assertEquals("1", user.get("is_validated").getAsString());
        assertEquals("61010219920202123X", user.get("id_card").getAsString());
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        AppDriver app = openForm();
        Shop shop = StandInServer.shared().shop;
        // Picks a code sure to differ from the real one: "000000", or "111111" when the real code
        // happens to be "000000".
        app.type("dialog_getcode_code", "000000".equals(shop.lastSms("13800000002", "4")) ? "111111" : "000000");
        assertTrue(app.waitForToast("验证码错误", 5000));
        assertEquals("0", shop.find("users", "user_id", "2").get("is_validated").getAsString());
    }
}
