/*
 * Checks a stored-value gift from user 1 to user 2 by phone number, reading balances straight from
 * the Shop's users rows through balance. The first test goes through the pay screen, adds a remark
 * in its dialog and confirms with the pay password. It then checks both balances and the
 * transfer-out and transfer-in record tabs. The second test opens the gift form directly and
 * expects an unknown number to be refused.
 */
package com.example.yunlian.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StandInServer;

/** Giving stored value to a friend by phone; the transfer-out and transfer-in records. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class StoredValueGiftTest {

    /**
     * Returns the balance field as the formatted string the Shop stores, such as 5000.00.
     */
    private static String balance(String id) throws Exception {
        return StandInServer.shared().shop.find("users", "user_id", id).get("balance").getAsString();
    }

    @Test
    public void aFriendGetsTheGiftAndBothRecordsShowIt() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn("13800000001", "123456");
        app.open(new Intent(RuntimeEnvironment.getApplication(), YPayActivity.class));
        app.tap("ypay_fukuan");
        app.tap("trans_friends");
        app.type("value_card_phone_et", "13800000002");
        app.type("value_card_input", "100");
        app.tap("value_card_remak");
        app.type("dialog_value_card_turn_input", "饭钱");
        app.tap("dialog_value_card_turn_makesure");
        app.tap("value_card_next_btn");
        app.type("dialog_pay_password_edt", "123456");
        assertEquals("QrCodeSuccessActivity", app.top().getClass().getSimpleName());
        assertTrue(app.screen(), app.screen().contains("李四"));
        // The gift of 100 takes user 1 from 5000.00 to 4900.00, and user 2 ends at 100.00.
        assertEquals("4900.00", balance("1"));
        assertEquals("100.00", balance("2"));

        app.back();
        app.back();
        app.tap("turn_card_value");
        String out = app.screen();
        assertTrue(out, out.contains("转赠给：李四") && out.contains("-100.00"));
        app.tap("转入");
        String in = app.screen();
        // The transfer-in tab shows a +300.00 entry, not this gift's 100, so it comes from a
        // record already in the Shop for user 1.
        assertTrue(in, in.contains("收到转赠：李四") && in.contains("+ 300.00"));
    }

    @Test
    public void anUnknownPhoneIsRefused() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn("13800000001", "123456");
        app.open(new Intent(RuntimeEnvironment.getApplication(), ValueCardTurnAddActivity.class));
        app.type("value_card_phone_et", "13900000009");
        app.type("value_card_input", "100");
        app.tap("value_card_next_btn");
        app.type("dialog_pay_password_edt", "123456");
        assertTrue(app.newToasts().contains("该用户不存在"));
        // The refusal comes only after the pay password is entered, and user 1's balance stays at
        // 5000.00.
        assertEquals("5000.00", balance("1"));
    }
}
