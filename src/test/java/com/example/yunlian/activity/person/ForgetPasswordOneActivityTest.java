/*
 * Covers two pay-password scenarios reached from Settings: a user without a pay password opens it
 * and sets one with the SMS code, and a user who has one sends a wrong code. openPayPassword logs
 * the given phone in with 123456 and navigates to the screen. setPassword fills in the code and
 * 246810 twice, then submits. The code is read back from the server's shop with lastSms only after
 * the send button is tapped, so that tap must come first.
 */
package com.example.yunlian.activity.person;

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

/** Opening the pay password, then setting it with an SMS code (Settings → 支付密码). */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class ForgetPasswordOneActivityTest {
    private AppDriver openPayPassword(String phone) throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn(phone, "123456");
        app.tap("my");
        app.tap("mine_setting_tv");
        app.tap("setting_pay");
        return app;
    }

    /**
     * Both password fields get the same 246810, so only the code can decide whether the request
     * succeeds.
     */
    private void setPassword(AppDriver app, String code) {
        app.type("forget_password_code_edittext", code);
        app.type("forget_password_pay_password_edittext", "246810");
        app.type("forget_password_makesure_password_edittext", "246810");
        app.tap("forget_password_one_verify");
    }

    @Test
    public void aNewUserOpensAndSetsThePayPassword() throws Exception {
        AppDriver app = openPayPassword("13800000002");
        assertTrue(app.screen().contains("开通支付密码"));
        // Confirms the prompt to open the pay password; its success toast must appear before any
        // code is sent.
        app.tap("确定");
        assertTrue(app.newToasts().contains("开启成功"));
        app.tap("forget_password_getcode_btn");
        Shop shop = StandInServer.shared().shop;
        setPassword(app, shop.lastSms("13800000002", "7"));
        assertTrue(app.newToasts().contains("成功设置支付密码，请牢记"));
        JsonObject user = shop.find("users", "user_id", "2");
        // User 2 must now store both the new pay password and is_surplus_open "1".
        assertEquals("246810", user.get("pay_password").getAsString());
        assertEquals("1", user.get("is_surplus_open").getAsString());
    }

    @Test
    public void aWrongCodeLeavesTheOldPayPassword() throws Exception {
        AppDriver app = openPayPassword("13800000001");
        app.tap("forget_password_getcode_btn");
        Shop shop = StandInServer.shared().shop;
        // Picks a code that surely differs from the one sent: 000000, or 111111 if 000000 was the
        // code sent.
        setPassword(app, "000000".equals(shop.lastSms("13800000001", "7")) ? "111111" : "000000");
        assertTrue(app.newToasts().contains("验证码错误"));
        // The refused request must leave user 1's pay password at 123456.
        assertEquals("123456", shop.find("users", "user_id", "1").get("pay_password").getAsString());
    }
}
