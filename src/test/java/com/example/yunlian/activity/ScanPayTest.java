/*
 * Drives the app end to end through AppDriver: a user logs in, opens YPayActivity, taps its scan
 * button and feeds the scanner a receive code, then confirms the payee and pays with the password.
 * The assertions read the screen dump and the top activity, and then the user balances held by
 * StandInServer's shop. The test therefore checks both what is shown and what the server kept.
 */
package com.example.yunlian.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.util.Base64;

import com.example.yunlian.activity.person.YPayActivity;
import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StandInServer;

/** A receive code held before the scanner is read, and the user pays its owner. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanPayTest {

    @Test
    public void aReceiveCodeWithAnAmountPaysItsOwner() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn("13800000001", "123456");
        app.open(new Intent(RuntimeEnvironment.getApplication(), YPayActivity.class));
        app.tap("ypay_sao");
        String code = "slyg://" + Base64.encodeToString("qrcode=1&pay_sign=2&amount=50".getBytes(), Base64.DEFAULT);
        app.scan(code);
        assertEquals(app.screen(), "UserInfoAddNextActivity", app.top().getClass().getSimpleName());
        assertTrue(app.screen(), app.screen().contains("李四"));
        app.tap("value_card_next_make_sure");
        app.type("dialog_pay_password_edt", "123456");
        assertEquals("QrCodeSuccessActivity", app.top().getClass().getSimpleName());
        // Balances are compared as text, so the payer (user_id 1) and the code's owner (user_id 2)
        // must read exactly 4950.00 and 50.00, two decimals included.
        assertEquals("4950.00", StandInServer.shared().shop.find("users", "user_id", "1").get("balance").getAsString());
        assertEquals("50.00", StandInServer.shared().shop.find("users", "user_id", "2").get("balance").getAsString());
    }
}
