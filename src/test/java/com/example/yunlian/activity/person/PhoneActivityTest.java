/*
 * Drives the change-phone flow through AppDriver and reads each verification code the app sent
 * from the shared Shop's SMS log, so the test can type the code the server expects.
 * confirmOldPhone walks from login to the old-number check and returns the driver at that point.
 * One test then binds a new number, and the other checks that a bad old-number code is refused.
 */
package com.example.yunlian.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import stubserver.Shop;
import stubserver.StandInServer;

/** Changing the bound phone: the old number's code, then the new number's. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class PhoneActivityTest {
    /**
     * codeOf picks the old-number code to type: "right" types the code the Shop recorded, and any
     * other value types one that differs from it.
     */
    private AppDriver confirmOldPhone(String codeOf) throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn("13800000001", "123456");
        app.tap("my");
        app.tap("mine_setting_tv");
        app.tap("setting_phone");
        app.tap("update_phone_btn");
        app.type("phone_tv", "13800000001");
        app.tap("phone_clear_image");
        Shop shop = StandInServer.shared().shop;
        String sent = shop.lastSms("13800000001", "6");
        // For a wrong code, the helper types 111111 when the sent code is 000000 and types 000000
        // otherwise, so the typed code never matches the sent one.
        app.type("phone_code_et", codeOf.equals("right") ? sent : "000000".equals(sent) ? "111111" : "000000");
        app.tap("phone_get_code");
        return app;
    }

    @Test
    public void theNewNumberIsBound() throws Exception {
        AppDriver app = confirmOldPhone("right");
        assertEquals("NewPhoneActivity", app.top().getClass().getSimpleName());
        app.type("phone_tv", "13900000123");
        app.tap("new_phone_get_code");
        app.type("dialog_getcode_code", StandInServer.shared().shop.lastSms("13900000123", "6"));
        assertTrue(app.waitForToast("修改绑定手机成功", 5000));
        // The binding is checked on the Shop side as well: user 1's mobile_phone must now hold the
        // new number.
        assertEquals("13900000123", StandInServer.shared().shop.find("users", "user_id", "1").get("mobile_phone").getAsString());
    }

    @Test
    public void aWrongCodeForTheOldNumberIsRefused() throws Exception {
        AppDriver app = confirmOldPhone("wrong");
        assertTrue(app.newToasts().contains("验证码错误"));
        assertEquals("PhoneActivity", app.top().getClass().getSimpleName());
    }
}
